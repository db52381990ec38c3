// Stands in for the measurement SDK's upload finisher.
package measurement;

import java.util.Map;

public interface UploadHandler {
    void onUploadFinished(String name, int status, Throwable error, byte[] body, Map<?, ?> headers);
}
