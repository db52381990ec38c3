// Stands in for WorkManager's ExecutionListener.
package work;

import scheduling.WorkId;

public interface WorkListener {
    void onWorkDone(WorkId id, boolean needsReschedule);
}
