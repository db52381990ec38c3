// Stands in for the library's shared charset constant (obfuscated as textcodec.CharsetHolder): UTF-8.
package textcodec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    public static final Charset charset = StandardCharsets.UTF_8;
}
