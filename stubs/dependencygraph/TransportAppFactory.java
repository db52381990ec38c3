// Stand-in for a factory of a generated dependency graph: holds the transport provider and app factory it is built from.
package dependencygraph;

public final class TransportAppFactory implements Provider {
    public final Object[] dependencies;

    public TransportAppFactory(Provider transport, SharedModuleFactory factory) {
        this.dependencies = new Object[]{transport, factory};
    }
}
