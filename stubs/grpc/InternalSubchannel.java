// Stand-in for grpc's InternalSubchannel: its transports and its executor.
package grpc;

import java.util.concurrent.Executor;

public class InternalSubchannel {
    public final Executor executor;
    public Object shutdownDueToUpdateTask;
    public ManagedClientTransport shutdownDueToUpdateTransport;

    public InternalSubchannel(Executor executor) {
        this.executor = executor;
    }
}
