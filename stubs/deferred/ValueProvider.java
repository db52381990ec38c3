// Stands in for Firebase components' deferred provider around a switched provider.
package deferred;

import components.SwitchedProvider;

public final class ValueProvider {
    public final SwitchedProvider source;

    public ValueProvider(SwitchedProvider source) {
        this.source = source;
    }
}
