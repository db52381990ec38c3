// Stand-in for a builder of string-keyed values: values holds what was put so far.
package state;

import java.util.HashMap;
import java.util.Map;

public class ValuesBuilder {
    public final Map<Object, Object> values = new HashMap<>();
}
