// Stands in for kotlinx.coroutines' atomic state cell: one value swapped by compare-and-set.
package atomics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class AtomicSlot {
    public static final AtomicReferenceFieldUpdater<AtomicSlot, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicSlot.class, Object.class, "value");

    public volatile Object value;

    public AtomicSlot(Object value) {
        this.value = value;
    }

    public boolean compareAndSet(Object expect, Object update) {
        return updater.compareAndSet(this, expect, update);
    }
}
