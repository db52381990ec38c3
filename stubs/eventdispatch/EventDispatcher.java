// Stands in for WorkManager's WorkLauncher as seen by its stop task: the notifier that stops work.
package eventdispatch;

public class EventDispatcher {
    public final Object notifier;

    public EventDispatcher(Object notifier) {
        this.notifier = notifier;
    }
}
