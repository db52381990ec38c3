// Stands in for Glide's ByteBuffer helpers (obfuscated as buffers.Buffers).
package buffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Buffers {
    // the buffer set back to position 0; null stays null
    public static ByteBuffer rewound(ByteBuffer buffer) {
        if (buffer != null) {
            ((Buffer) buffer).position(0);
        }
        return buffer;
    }
}
