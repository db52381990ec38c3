// Stand-in for Firebase's AnalyticsConnector: logEvent logs an event from an origin.
package analyticsconnector;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
