// Stand-in for RxJava's single-value emitter (Maybe.create's emitter): the observer in downstream, the current resource in the reference itself.
package rxjava;

import java.util.concurrent.atomic.AtomicReference;

public class MaybeCreateEmitter extends AtomicReference<Object> {
    public Object downstream;

    /** Releases the current resource: marks the emitter disposed and disposes what it held. */
    public void dispose() {
        Object previous = getAndSet(DisposableHelper.DISPOSED);
        if (previous != DisposableHelper.DISPOSED && previous instanceof Disposable) {
            ((Disposable) previous).dispose();
        }
    }
}
