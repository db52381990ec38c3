// Stands in for Google Analytics' network upload callback (obfuscated as measurement.ResponseCallback).
package measurement;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String appId, int status, Throwable error, byte[] body, Map headers);
}
