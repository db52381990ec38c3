// Stands in for WorkManager's StartStopToken: the handle of one started piece of work.
package work;

import scheduling.WorkId;

public final class WorkToken {
    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}
