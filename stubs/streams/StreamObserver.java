// Stands in for a gRPC client stream: its method, the GET switch and its transport state.
package streams;

public class StreamObserver {
    public final MethodInfo method;
    public final StreamState state = new StreamState();
    public boolean useGet;

    public StreamObserver(MethodInfo method) {
        this.method = method;
    }
}
