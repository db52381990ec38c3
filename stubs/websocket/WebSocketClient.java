// Stand-in for the websocket client: its socket, state (3 connected, 5 closed), writer and reader.
package websocket;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class WebSocketClient {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public volatile int state;
    public Socket socket;
    public final realtimedatabase.WebSocketEventHandler eventHandler;
    public final Reader reader = new Reader();
    public final WebSocketWriter writer = new WebSocketWriter(this);
    public final WebSocketHandshake handshake;
    public final URI uri;

    public WebSocketClient(URI uri, WebSocketHandshake handshake, realtimedatabase.WebSocketEventHandler eventHandler) {
        this.uri = uri;
        this.handshake = handshake;
        this.eventHandler = eventHandler;
    }

    /**
     * This stub always opens a plain socket, defaulting to port 80 and ignoring the URI scheme,
     * unlike the library client, which opens a TLS socket on port 443 for wss URIs.
     */
    public Socket createSocket() throws IOException {
        int port = uri.getPort();
        return new Socket(uri.getHost(), port != -1 ? port : 80);
    }

    // Close: a connected client stops its writer, any other closes the socket.
    public synchronized void close() {
        if (state == 3) {
            state = 4;
            writer.stopped = true;
            writer.thread.interrupt();
        } else if (state != 5) {
            closeSocket();
        }
    }

    public synchronized void closeSocket() {
        if (state == 5) {
            return;
        }
        state = 5;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }

    // Reads from the server until it closes the stream.
    public final class Reader {
        public DataInputStream input;
        public long received;

        public void readUntilClosed() throws IOException {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                received += read;
            }
        }
    }
}
