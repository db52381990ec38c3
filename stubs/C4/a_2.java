// Stand-in for a builder of string-keyed values (obfuscated C4.a_2): a holds what was put so far.
package C4;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map<Object, Object> a = new HashMap<>();
}
