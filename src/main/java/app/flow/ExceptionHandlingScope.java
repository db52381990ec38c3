package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlingScope extends coroutines.ScopeCoroutine {
    /**
     * Every cause, whether cancellation or not, is passed to cancelCoroutine unchanged.
     */
    @Override
    public final boolean childCancelled(Throwable cause) {
        return cancelCoroutine(cause);
    }

    public ExceptionHandlingScope(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
