// Stands in for Dagger's DoubleCheck: asks its delegate once and keeps the value.
package providers;

public final class CachedProvider implements Supplier {
    private static final Object UNSET = new Object();
    private final Supplier delegate;
    private volatile Object value = UNSET;

    public CachedProvider(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object v = value;
        if (v == UNSET) {
            synchronized (this) {
                v = value;
                if (v == UNSET) {
                    v = delegate.get();
                    // Dagger's DoubleCheck also drops its delegate here; this stub keeps it.
                    value = v;
                }
            }
        }
        return v;
    }
}
