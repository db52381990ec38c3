// Stands in for WorkManager's WorkerWrapper as seen by its cancel forwarder: the future of the work.
package work;

import futures.SettableResult;

public class WorkRunner {
    public final SettableResult future = new SettableResult();
}
