// Stand-in for a grpc channel job holder (TaskRunner kind 23).
package grpc;

public class TerminateJob {
    public final ManagedChannel channel;

    public TerminateJob(ManagedChannel channel) {
        this.channel = channel;
    }
}
