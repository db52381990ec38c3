// Stand-in for Remote Config's realtime client: one connection attempt at a time, retried after the backoff time.
package remoteconfig;

import java.util.Date;
import java.util.concurrent.Executor;

public class RealtimeHttpClient {
    public boolean connectionRunning;
    public final Backoff backoff = new Backoff();
    public final com.google.android.gms.common.util.Clock clock = com.google.android.gms.common.util.DefaultClock.getInstance();
    public final Object installations;
    public final Executor executor;
    public int retries;

    public RealtimeHttpClient(Object installations, Executor executor) {
        this.installations = installations;
        this.executor = executor;
    }

    // An attempt may start when none is running.
    public synchronized boolean canMakeConnection() {
        return !connectionRunning;
    }

    // Ends the attempt and counts a retry.
    public synchronized void retryWhenBackoffEnds() {
        // Remote Config schedules a new attempt after the backoff end; this stub only counts it.
        connectionRunning = false;
        retries++;
    }

    public static final class Backoff {
        public RealtimeBackoffMetadata value = new RealtimeBackoffMetadata(new Date(0L));

        public RealtimeBackoffMetadata getMetadata() {
            return value;
        }
    }
}
