// Stand-in for a factory of a generated dependency graph: holds the event module and kind it is built from.
package dependencygraph;

public final class EventModuleFactory implements Provider {
    public final Object[] dependencies;

    public EventModuleFactory(realtimedatabase.WebSocketEventHandler module, int kind) {
        this.dependencies = new Object[]{module, kind};
    }
}
