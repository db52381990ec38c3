// Stands in for gRPC's in-use state aggregator: the set of objects currently in use.
package channel;

import java.util.HashSet;
import java.util.Set;

public class InUseTracker {
    public final Set<Object> inUse = new HashSet<>();

    /**
     * Only records; gRPC's aggregator also fires its in-use handlers.
     */
    public synchronized void update(Object object, boolean used) {
        if (used) {
            inUse.add(object);
        } else {
            inUse.remove(object);
        }
    }
}
