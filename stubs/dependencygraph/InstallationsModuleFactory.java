// Stand-in for a factory of a generated dependency graph: holds the installations module and kind it is built from.
package dependencygraph;

public final class InstallationsModuleFactory implements Provider {
    public final Object[] dependencies;

    public InstallationsModuleFactory(InstallationsModule module, int kind) {
        this.dependencies = new Object[]{module, kind};
    }
}
