// Stands in for Firebase components' OptionalProvider: EMPTY until its provider is given, and the handler waiting for it.
package inject;

import provider.ClientSettings;
import provider.ValueHandler;

public class DeferredValue {
    public static final ClientSettings EMPTY = () -> null;
    public ClientSettings delegate = EMPTY;
    public ValueHandler pendingHandler;
}
