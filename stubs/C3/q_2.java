// Stand-in for Play Core's listener registry.
package C3;

import java.util.HashSet;
import java.util.Set;

public class q_2 {
    public final Set<Object> a = new HashSet<>();
}
