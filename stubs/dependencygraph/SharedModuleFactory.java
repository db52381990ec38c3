// Stand-in for a factory of a generated dependency graph: holds the settings or app module and kind it is built from.
package dependencygraph;

public final class SharedModuleFactory implements Provider {
    public final Object[] dependencies;

    public SharedModuleFactory(Object module, int kind) {
        this.dependencies = new Object[]{module, kind};
    }
}
