// Stand-in for a factory of a generated dependency graph: holds the context module and kind it is built from.
package dependencygraph;

public final class ContextModuleFactory implements Provider {
    public final Object[] dependencies;

    public ContextModuleFactory(ContextModule module, int kind) {
        this.dependencies = new Object[]{module, kind};
    }
}
