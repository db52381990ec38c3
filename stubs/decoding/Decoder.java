// Stands in for Glide's ImageHeaderParser under another name (obfuscated as decoding.Decoder): also reads the orientation.
package decoding;

import com.bumptech.glide.load.ImageHeaderParser;

import memory.ReadState;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface Decoder extends ImageHeaderParser {
    int getOrientation(ByteBuffer buffer, ReadState state) throws IOException;
}
