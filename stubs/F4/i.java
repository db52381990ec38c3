// Stand-in for the websocket client's writer: a queue of frames written by its own thread (TaskRunner kind 8).
package F4;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.LinkedBlockingQueue;

import app.runner.TaskRunner;

public class i {
    public final LinkedBlockingQueue<ByteBuffer> a = new LinkedBlockingQueue<>();
    public volatile boolean c;
    public final e_2 e;
    public WritableByteChannel f;
    public final Thread g = new Thread(new TaskRunner(this, 8));

    public i(e_2 e) {
        this.e = e;
    }
}
