// Stands in for WorkManager's WorkGenerationalId: the id of one piece of work.
package scheduling;

public final class WorkId {
    public final String id;

    public WorkId(String id) {
        this.id = id;
    }
}
