// Stands in for Guava's BaseEncoding: standard base64 of bytes.
package encoding;

import java.util.Base64;

public final class ByteEncoding {
    public static final ByteEncoding standard = new ByteEncoding();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
