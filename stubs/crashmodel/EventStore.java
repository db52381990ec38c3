// Stands in for Crashlytics' report persistence: the values written for each session, in order.
package crashmodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventStore {
    public final Map<String, List<List<?>>> sessions = new HashMap<>();

    public synchronized void write(String sessionId, List<?> values) {
        sessions.computeIfAbsent(sessionId, k -> new ArrayList<>()).add(values);
    }
}
