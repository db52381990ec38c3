// Stand-in for Firebase Database's websocket connection: the executor its events run on.
package realtimedatabase;

import java.util.concurrent.Executor;

public class WebSocketConnection {
    public final Executor executor;

    public WebSocketConnection(Executor executor) {
        this.executor = executor;
    }
}
