// Stand-in for a grpc channel job holder (TaskRunner kind 22).
package grpc;

public class ShutdownJob {
    public final ManagedChannel channel;

    public ShutdownJob(ManagedChannel channel) {
        this.channel = channel;
    }
}
