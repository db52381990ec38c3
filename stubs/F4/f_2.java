// Stand-in for the websocket client's exception; RequestHandler's HandshakeException is one.
package F4;

public class f_2 extends RuntimeException {
    public f_2(String message) {
        super(message);
    }

    public f_2(String message, Throwable cause) {
        super(message, cause);
    }
}
