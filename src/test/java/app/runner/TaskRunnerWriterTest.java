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
        F4.i writer = new F4.e_2(null, null, null).g;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.f = Channels.newChannel(out);
        for (String frame : new String[]{"a", "b", "c", "d"}) {
            writer.a.add(ByteBuffer.wrap(frame.getBytes(StandardCharsets.UTF_8)));
        }
        writer.c = true;
        new TaskRunner(writer, 8).run();
        assertEquals("abcd", out.toString(StandardCharsets.UTF_8));
    }
}
