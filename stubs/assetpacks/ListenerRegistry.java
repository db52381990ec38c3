// Stand-in for Play Core's listener registry.
package assetpacks;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public final Set<Object> listeners = new HashSet<>();
}
