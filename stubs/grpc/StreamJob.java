// Stand-in for a grpc transport job on one stream (TaskRunner kind 21).
package grpc;

public class StreamJob {
    public final ClientStream stream;

    public StreamJob(ClientStream stream) {
        this.stream = stream;
    }
}
