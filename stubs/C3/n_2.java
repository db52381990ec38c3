// Stand-in for Play Core's set of state listeners.
package C3;

import java.util.HashSet;
import java.util.Set;

public class n_2 {
    public final Set<Object> d = new HashSet<>();
}
