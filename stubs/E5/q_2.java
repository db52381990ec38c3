// Stand-in for Remote Config's realtime client: one connection attempt at a time, retried after the backoff time.
package E5;

import java.util.Date;
import java.util.concurrent.Executor;

public class q_2 {
    public boolean b;
    public final Backoff q = new Backoff();
    public final com.google.android.gms.common.util.Clock p = com.google.android.gms.common.util.DefaultClock.getInstance();
    public final Object k;
    public final Executor h;
    public int retries;

    public q_2(Object installations, Executor h) {
        this.k = installations;
        this.h = h;
    }

    // An attempt may start when none is running.
    public synchronized boolean a() {
        return !b;
    }

    // Ends the attempt and counts a retry.
    public synchronized void h() {
        b = false;
        retries++;
    }

    public static final class Backoff {
        public r_2 value = new r_2(new Date(0L));

        public r_2 c() {
            return value;
        }
    }
}
