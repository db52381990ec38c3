// Stands in for a task completed once with a value or an exception.
package threads;

public class SettableTask {
    public Object result;
    public Exception exception;
    public boolean complete;

    public synchronized void set(Object value) {
        if (complete) throw new IllegalStateException("Task is already complete");
        result = value;
        complete = true;
    }

    public synchronized void setException(Exception e) {
        if (complete) throw new IllegalStateException("Task is already complete");
        exception = e;
        complete = true;
    }
}
