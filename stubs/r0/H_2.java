// Stand-in for androidx FragmentManager's internals (obfuscated r0.H_2): launches awaiting results in C, the fragment store in c, pending actions run by N.
package r0;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class H_2 {
    public final ArrayDeque<Object> C = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    // Runs the queued actions in order and clears the queue.
    public void N() {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
