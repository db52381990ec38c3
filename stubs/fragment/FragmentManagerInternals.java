// Stand-in for androidx FragmentManager's internals: launches awaiting results in launchedFragments, the fragment store in fragmentStore, pending actions run by execPendingActions.
package fragment;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FragmentManagerInternals {
    public final ArrayDeque<Object> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    // Runs the queued actions in order and clears the queue.
    public void execPendingActions() {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
