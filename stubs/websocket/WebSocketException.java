// Stand-in for the websocket client's exception; RequestHandler's HandshakeException is one.
package websocket;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
