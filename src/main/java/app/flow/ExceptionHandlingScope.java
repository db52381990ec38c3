package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlingScope extends d7.q_2 {
    /**
     * Every cause, whether cancellation or not, is passed to l unchanged.
     */
    @Override
    public final boolean p(Throwable cause) {
        return l(cause);
    }

    public ExceptionHandlingScope(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
