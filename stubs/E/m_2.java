// Stand-in for grpc's InUseStateAggregator: the objects now in use.
package E;

import java.util.HashSet;
import java.util.Set;

public class m_2 {
    public final Set<Object> b = new HashSet<>();
}
