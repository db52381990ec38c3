// Stand-in for a grpc channel job holder (TaskRunner kind 28).
package grpc;

public class ExitIdleModeJob {
    public final ManagedChannel channel;

    public ExitIdleModeJob(ManagedChannel channel) {
        this.channel = channel;
    }
}
