// Stands in for the measurement SDK's stored session values.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementPrefs {
    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicLong lastSessionTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();
    public long sessionTimeoutMillis = 30 * 60 * 1000L;

    public boolean isSessionExpired(long now) {
        return now - lastSessionTime.get() > sessionTimeoutMillis;
    }
}
