// Stand-in for kotlinx.coroutines' StateFlowImpl (obfuscated b7.D_2): one state value swapped through the updater e.
package b7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class D_2 {
    public static final AtomicReferenceFieldUpdater<D_2, Object> e =
            AtomicReferenceFieldUpdater.newUpdater(D_2.class, Object.class, "value");

    public volatile Object value;

    public D_2(Object initial) {
        this.value = initial;
    }

    // Compare-and-set of the state.
    public boolean G(Object expect, Object update) {
        return e.compareAndSet(this, expect, update);
    }
}
