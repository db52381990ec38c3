// Stand-in for the websocket client's handshake failure, caught as F4.f_2 by the client (TaskRunner kind 7).
package websocket;

public class HandshakeException extends F4.f_2 {
    public HandshakeException(String message) {
        super(message);
    }
}
