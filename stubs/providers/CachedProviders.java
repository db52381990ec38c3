// Stands in for Dagger's DoubleCheck.provider: wraps a provider so its value is made once.
package providers;

public final class CachedProviders {
    public static CachedProvider cache(Supplier delegate) {
        // A null delegate passes here, unlike DoubleCheck.provider, which throws.
        return delegate instanceof CachedProvider ? (CachedProvider) delegate : new CachedProvider(delegate);
    }
}
