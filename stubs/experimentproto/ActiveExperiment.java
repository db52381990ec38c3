// Stands in for Firebase In-App Messaging's active experiment payload.
package experimentproto;

public class ActiveExperiment {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final long startTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    public ActiveExperiment(String experimentId, String variantId, String triggerEvent, long startTimeMillis,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String experimentId() { return experimentId; }

    public String variantId() { return variantId; }

    public String triggerEvent() { return triggerEvent; }

    public long startTimeMillis() { return startTimeMillis; }

    public long triggerTimeoutMillis() { return triggerTimeoutMillis; }

    public long timeToLiveMillis() { return timeToLiveMillis; }

    @Override
    public String toString() {
        return experimentId + "/" + variantId;
    }
}
