// Stand-in for the websocket client: its socket, state (3 connected, 5 closed), writer and reader.
package F4;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class e_2 {
    public static final Charset m = StandardCharsets.UTF_8;
    public volatile int a;
    public Socket b;
    public final k1.e_2 c;
    public final Reader f = new Reader();
    public final i g = new i(this);
    public final R1.c_2 h;
    public final URI uri;

    public e_2(URI uri, R1.c_2 h, k1.e_2 c) {
        this.uri = uri;
        this.h = h;
        this.c = c;
    }

    public Socket d() throws IOException {
        int port = uri.getPort();
        return new Socket(uri.getHost(), port != -1 ? port : 80);
    }

    // Close: a connected client stops its writer, any other closes the socket.
    public synchronized void a() {
        if (a == 3) {
            a = 4;
            g.c = true;
            g.g.interrupt();
        } else if (a != 5) {
            b();
        }
    }

    public synchronized void b() {
        if (a == 5) {
            return;
        }
        a = 5;
        if (b != null) {
            try {
                b.close();
            } catch (IOException ignored) {
            }
            b = null;
        }
    }

    // Reads from the server until it closes the stream.
    public final class Reader {
        public DataInputStream a;
        public long received;

        public void c() throws IOException {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = a.read(buffer)) != -1) {
                received += read;
            }
        }
    }
}
