/*
 * Runs a TaskRunner over a web socket writer whose channel writes into a byte array stream. Four
 * one-byte buffers are queued and the stopped flag is already set. The expected output "abcd"
 * shows that the queue is still drained, in order, rather than dropped on stop.
 */
package app.runner;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TaskRunnerWriterTest {

    @Test
    public void aStoppedWriterStillWritesEveryQueuedBuffer() {
        websocket.WebSocketWriter writer = new websocket.WebSocketClient(null, null, null).writer;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.channel = Channels.newChannel(out);
        for (String frame : new String[]{"a", "b", "c", "d"}) {
            writer.queue.add(ByteBuffer.wrap(frame.getBytes(StandardCharsets.UTF_8)));
        }
        writer.stopped = true;
        new TaskRunner(writer, 8).run();
        assertEquals("abcd", out.toString(StandardCharsets.UTF_8));
    }
}
