// Stand-in for Firebase Storage's scheduled-listener queue: its queue in listenerQueue, the runnable map in handlerMap, the owner in task.
package firebasestorage;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskListenerQueue {
    public final ConcurrentLinkedQueue<Object> listenerQueue = new ConcurrentLinkedQueue<>();
    public final HashMap<Object, Object> handlerMap = new HashMap<>();
    public final ListenedTask task;

    public TaskListenerQueue(ListenedTask owner) {
        this.task = owner;
    }
}
