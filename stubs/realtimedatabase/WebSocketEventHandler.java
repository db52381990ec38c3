// Stand-in for Firebase Database's websocket event handler: open state and the last error. ClientUploadTask also passes it on to its dependency graph.
package realtimedatabase;

public class WebSocketEventHandler {
    public final Object connection;
    public boolean open;
    public Exception error;

    public WebSocketEventHandler(Object connection) {
        this.connection = connection;
    }

    public void onError(Exception error) {
        this.error = error;
        open = false;
    }
}
