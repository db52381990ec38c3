// Stands in for Google Analytics' measurement API interface (obfuscated as analytics.MeasurementClient) that AppMeasurementWrapper serves.
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementClient {
    void logEvent(String name, String params, Bundle bundle);

    void setUserProperty(String name, String app, Bundle bundle);

    List getUserProperties(String name, String app);

    void setDefaultEventParameters(Bundle bundle);

    int getMaxUserProperties(String app);

    void setUserIdentity(String authId);

    Map getUserPropertiesMap(String id, String authId, boolean nextPageToken);

    void clearConditionalUserProperty(String app);

    String getAppInstanceId();

    String getCurrentScreenName();

    String getGmpAppId();

    String getCurrentScreenClass();

    long getTimestampMillis();
}
