// Stands in for Firebase components' Lazy: wraps a deferred provider whose value is made on first use.
package components;

import deferred.ValueProvider;

public final class LazyWrapper {
    public final ValueProvider provider;

    public LazyWrapper(ValueProvider provider) {
        this.provider = provider;
    }
}
