// Stand-in for grpc's InUseStateAggregator: the objects now in use.
package grpc;

import java.util.HashSet;
import java.util.Set;

public class InUseStateAggregator {
    public final Set<Object> inUseObjects = new HashSet<>();
}
