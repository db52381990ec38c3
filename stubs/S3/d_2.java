// Stand-in for Firebase's AnalyticsConnector (obfuscated S3.d_2): g logs an event from an origin.
package S3;

import android.os.Bundle;

public interface d_2 {
    void g(String origin, String name, Bundle params);
}
