// Stand-in for the websocket client's handshake failure, caught as a WebSocketException by the client (TaskRunner kind 7).
package websocket;

public class HandshakeException extends WebSocketException {
    public HandshakeException(String message) {
        super(message);
    }
}
