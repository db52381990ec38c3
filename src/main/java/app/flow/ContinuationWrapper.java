package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Callees see context, while results still resume the wrapped continuation.
 */
public final class ContinuationWrapper implements Continuation, H6.d_2 {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final H6.d_2 getCallerFrame() {
        Object obj = this.continuation;
        if (obj instanceof H6.d_2) {
            return (H6.d_2) obj;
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
