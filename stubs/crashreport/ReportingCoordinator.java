// Stands in for Crashlytics' session reporting coordinator: the open session and the store its events go to.
package crashreport;

import java.util.Arrays;

import crashmodel.EventMetadata;
import crashmodel.EventStore;

public class ReportingCoordinator {
    public final Object store;
    public Object sessionId;

    public ReportingCoordinator(EventStore store) {
        this.store = store;
    }

    /**
     * includeAllThreads is ignored here; Crashlytics also records other threads.
     */
    public void persistEvent(Throwable event, Thread thread, String type, EventMetadata metadata, boolean includeAllThreads) {
        ((EventStore) store).write(metadata.sessionId, Arrays.asList(
                type, String.valueOf(event), thread.getName(), metadata.timestampSeconds, metadata.customKeys));
    }
}
