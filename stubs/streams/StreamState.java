// Stands in for a gRPC stream's transport state: started once with its headers and path.
package streams;

import rpc.HeaderSet;

public class StreamState {
    public final Object lock = new Object();
    public HeaderSet headers;
    public String path;

    public static void start(StreamState state, HeaderSet headers, String path) {
        if (state.path != null) {
            throw new IllegalStateException("Stream already started");
        }
        state.headers = headers;
        state.path = path;
    }
}
