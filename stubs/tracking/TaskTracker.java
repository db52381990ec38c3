// Stands in for a task tracker that is told when its wrapped task has finished.
package tracking;

public class TaskTracker {
    public volatile boolean finished;

    public void finish() {
        finished = true;
    }
}
