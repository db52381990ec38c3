// Stands in for Firebase components' LazySet: providers pending until resolved, then their values.
package inject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import provider.ClientSettings;

public class LazyCollection {
    public final Set<ClientSettings> pending = new HashSet<>();
    public List<Object> values;
}
