/*
 * Pairs a continuation with a separately supplied context. Resuming goes straight to the wrapped
 * continuation, but getContext reports the stored context instead of the wrapped one's.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements Continuation, coroutines.UntracedStackFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final coroutines.UntracedStackFrame getCallerFrame() {
        Object obj = this.continuation;
        // The caller frame is the wrapped continuation only when it is itself a stack frame;
        // otherwise null ends the frame chain here.
        if (obj instanceof coroutines.UntracedStackFrame) {
            return (coroutines.UntracedStackFrame) obj;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
