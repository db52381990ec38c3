// Stand-in for the websocket client's writer: a queue of frames written by its own thread (TaskRunner kind 8).
package websocket;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.LinkedBlockingQueue;

import app.runner.TaskRunner;

public class WebSocketWriter {
    public final LinkedBlockingQueue<ByteBuffer> queue = new LinkedBlockingQueue<>();
    public volatile boolean stopped;
    public final WebSocketClient client;
    public WritableByteChannel channel;
    public final Thread thread = new Thread(new TaskRunner(this, 8));

    public WebSocketWriter(WebSocketClient client) {
        this.client = client;
    }
}
