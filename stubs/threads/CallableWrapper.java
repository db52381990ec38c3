// Stands in for a callable's pending task wrapper: the task it completes.
package threads;

public class CallableWrapper {
    public final SettableTask future = new SettableTask();
}
