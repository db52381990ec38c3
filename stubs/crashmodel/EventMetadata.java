// Stands in for Crashlytics' EventMetadata: session, time in seconds and custom keys of one event.
package crashmodel;

import java.util.Map;

public final class EventMetadata {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map<String, String> customKeys;

    public EventMetadata(String sessionId, long timestampSeconds, Map<String, String> customKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.customKeys = customKeys;
    }
}
