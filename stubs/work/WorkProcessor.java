// Stands in for WorkManager's Processor: its lock and the listeners told when work is done.
package work;

import androidx.work.impl.ExecutionListener;

import java.util.ArrayList;
import java.util.List;

public class WorkProcessor {
    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new ArrayList<>();
}
