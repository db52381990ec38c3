// Stands in for Glide's ImageHeaderParser (Glide is not a dependency here): tells an image's type from its header.
package com.bumptech.glide.load;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    enum ImageType { GIF, JPEG, PNG, WEBP, UNKNOWN }

    ImageType getType(ByteBuffer buffer) throws IOException;
}
