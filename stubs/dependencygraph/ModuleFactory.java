// Stand-in for a factory of a generated dependency graph: holds the module, dependency and kind it is built from.
package dependencygraph;

public final class ModuleFactory implements Provider {
    public final Object[] dependencies;

    public ModuleFactory(Object module, int kind) {
        this.dependencies = new Object[]{module, kind};
    }

    public ModuleFactory(Object module, Provider dependency, int kind) {
        this.dependencies = new Object[]{module, dependency, kind};
    }
}
