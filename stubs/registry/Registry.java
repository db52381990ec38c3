// Stands in for a library-internal subscriber registry (obfuscated as registry.Registry): registrations by key.
package registry;

import listeners.Registration;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Registry {
    public final Map<String, Set<Registration>> subscribers = new HashMap<>();
}
