// Stands in for a process-wide registry of scheduled tasks.
package registry;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskRegistry {
    public static final TaskRegistry INSTANCE = new TaskRegistry();
    public final Set<Object> tasks = ConcurrentHashMap.newKeySet();

    public void unregister(Object task) {
        tasks.remove(task);
    }
}
