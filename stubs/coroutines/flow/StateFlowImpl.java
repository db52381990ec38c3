// Stand-in for kotlinx.coroutines' StateFlowImpl: one state value swapped through stateUpdater.
package coroutines.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateFlowImpl {
    public static final AtomicReferenceFieldUpdater<StateFlowImpl, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "value");

    public volatile Object value;

    public StateFlowImpl(Object initial) {
        this.value = initial;
    }

    // Compare-and-set of the state.
    public boolean compareAndSet(Object expect, Object update) {
        // This compares by identity, but StateFlow compares by equals.
        return stateUpdater.compareAndSet(this, expect, update);
    }
}
