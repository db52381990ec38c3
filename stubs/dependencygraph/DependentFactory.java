// Stand-in for a factory of a generated dependency graph: holds the provider it depends on (with a module) and its kind.
package dependencygraph;

public final class DependentFactory implements Provider {
    public final Object[] dependencies;

    public DependentFactory(Provider dependency, int kind) {
        this.dependencies = new Object[]{dependency, kind};
    }

    public DependentFactory(Object module, Provider dependency, int kind) {
        this.dependencies = new Object[]{module, dependency, kind};
    }
}
