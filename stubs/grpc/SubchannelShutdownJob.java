// Stand-in for a grpc subchannel job: shuts the subchannel's pending transport down with the status.
package grpc;

public class SubchannelShutdownJob implements Runnable {
    public final int kind;
    public final Object subchannel;
    public final Status status;

    public SubchannelShutdownJob(int kind, InternalSubchannel subchannel, Status status) {
        this.kind = kind;
        this.subchannel = subchannel;
        this.status = status;
    }

    @Override
    public void run() {
        ManagedClientTransport transport = ((InternalSubchannel) subchannel).shutdownDueToUpdateTransport;
        if (transport != null) {
            transport.shutdown(status);
        }
    }
}
