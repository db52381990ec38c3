// Stand-in for a grpc channel job holder (TaskRunner kind 27).
package grpc;

public class NameResolverRefreshJob {
    public final ManagedChannel channel;

    public NameResolverRefreshJob(ManagedChannel channel) {
        this.channel = channel;
    }
}
