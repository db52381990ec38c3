// Stands in for the measurement SDK's upload result callback.
package measurement;

import java.util.Map;

public interface UploadCallback {
    void recordFailure(String name, int status, Throwable error, byte[] body, Map<?, ?> headers);
}
