// Stand-in for Firebase Database's websocket event job; kind 0 reports the connection open.
package realtimedatabase;

public class WebSocketEventJob implements Runnable {
    public final WebSocketEventHandler handler;
    public final int kind;

    public WebSocketEventJob(WebSocketEventHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            handler.open = true;
        }
    }
}
