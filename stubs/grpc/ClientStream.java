// Stand-in for a grpc stream that can be closed once; pendingFrames counts its pending frames.
package grpc;

public class ClientStream {
    public int pendingFrames;
    public boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }
}
