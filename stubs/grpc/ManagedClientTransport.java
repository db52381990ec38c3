// Stand-in for grpc's ManagedClientTransport: keeps the status it was shut down with.
package grpc;

public class ManagedClientTransport {
    public Status shutdownStatus;

    public void shutdown(Status status) {
        shutdownStatus = status;
    }
}
