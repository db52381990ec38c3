// Stand-in for Crashlytics' analytics event logger: logEvent logs one event's params.
package crashlytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
