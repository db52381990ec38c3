// Stand-in for a factory of a generated dependency graph: holds the transport module, context provider and kind it is built from.
package dependencygraph;

public final class TransportModuleFactory implements Provider {
    public final Object[] dependencies;

    public TransportModuleFactory(TransportModule module, Provider context, int kind) {
        this.dependencies = new Object[]{module, context, kind};
    }
}
