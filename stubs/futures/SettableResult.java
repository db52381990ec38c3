// Stands in for androidx concurrent's SettableFuture: set once, or cancelled, whichever comes first.
package futures;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import listenable.ListenableResult;

public class SettableResult implements ListenableResult {
    private static final AtomicReferenceFieldUpdater<SettableResult, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(SettableResult.class, Object.class, "value");
    private static final Object NULL = new Object();

    public volatile Object value;

    /**
     * Wakes no waiters or listeners, unlike SettableFuture.
     */
    public boolean set(Object result) {
        return VALUE.compareAndSet(this, null, result == null ? NULL : result);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return VALUE.compareAndSet(this, null, new CancelledState(mayInterruptIfRunning));
    }
}
