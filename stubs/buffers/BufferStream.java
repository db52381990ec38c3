// Stands in for Glide's ByteBuffer input stream (obfuscated as buffers.BufferStream): reads the buffer's remaining bytes.
package buffers;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * No mark or reset here, unlike Glide's stream.
 */
public class BufferStream extends InputStream {
    private final ByteBuffer buffer;

    public BufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int n = Math.min(len, buffer.remaining());
        buffer.get(b, off, n);
        return n;
    }
}
