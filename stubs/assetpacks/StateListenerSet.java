// Stand-in for Play Core's set of state listeners.
package assetpacks;

import java.util.HashSet;
import java.util.Set;

public class StateListenerSet {
    public final Set<Object> listeners = new HashSet<>();
}
