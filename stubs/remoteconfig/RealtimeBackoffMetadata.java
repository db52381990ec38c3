// Stand-in for Remote Config's realtime backoff state: no new attempt before backoffEndTime.
package remoteconfig;

import java.util.Date;

public class RealtimeBackoffMetadata {
    public final Date backoffEndTime;

    public RealtimeBackoffMetadata(Date backoffEndTime) {
        this.backoffEndTime = backoffEndTime;
    }
}
