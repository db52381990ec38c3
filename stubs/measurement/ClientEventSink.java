// Stands in for the measurement SDK's client-side event logger interface.
package measurement;

import android.os.Bundle;

public interface ClientEventSink {
    void logClientEvent(String origin, String name, Bundle params);
}
