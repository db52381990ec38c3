// Stand-in for the caching provider wrapper of a generated dependency graph: wraps a provider once.
package dependencygraph;

public final class CachingProvider implements Provider {
    public final Provider delegate;

    private CachingProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider wrap(Provider provider) {
        return provider instanceof CachingProvider ? provider : new CachingProvider(provider);
    }
}
