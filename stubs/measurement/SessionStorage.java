// Stands in for the measurement SDK's local store of session-scoped values.
package measurement;

import java.util.HashMap;
import java.util.Map;

public class SessionStorage {
    public final Map<String, Object> sessionValues = new HashMap<>();

    public synchronized void resetSession() {
        sessionValues.clear();
    }
}
