// Stands in for Glide's header-parser helper (obfuscated as imagetype.ImageTypes): the first type a parser finds.
package imagetype;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypes {
    public static ImageHeaderParser.ImageType getType(List<?> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(0);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
