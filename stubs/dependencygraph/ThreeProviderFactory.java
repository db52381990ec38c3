// Stand-in for a factory of a generated dependency graph: holds the three providers (and kind) it is built from.
package dependencygraph;

public final class ThreeProviderFactory implements Provider {
    public final Object[] dependencies;

    public ThreeProviderFactory(Provider first, Provider second, Provider third) {
        this.dependencies = new Object[]{first, second, third};
    }

    public ThreeProviderFactory(Provider first, Provider second, Provider third, int kind) {
        this.dependencies = new Object[]{first, second, third, kind};
    }
}
