// Stands in for a gRPC channel's transport holder: the transport and the in-use tracker it reports to.
package channel;

public class ChannelConstants {
    public final Object transport;
    public final InUseTracker inUseTracker;

    public ChannelConstants(Object transport, InUseTracker inUseTracker) {
        this.transport = transport;
        this.inUseTracker = inUseTracker;
    }
}
