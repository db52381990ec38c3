// Stand-in for the measurement SDK's engagement recorder; pendingFlush is its pending flush.
package measurement.internal;

public class EngagementRecorder {
    public final PendingJob pendingFlush = new PendingJob();
    public long lastMillis;

    // Records engagement up to the given time.
    public boolean record(boolean force, boolean scheduled, long timeMillis) {
        lastMillis = timeMillis;
        return true;
    }
}
