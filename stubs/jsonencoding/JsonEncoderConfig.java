// Stands in for Firebase encoders' JSON data encoder builder: per-class encoders, the fallback and the null rule.
package jsonencoding;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class JsonEncoderConfig {
    // An object encoder turns an object into its named fields; a value encoder into one plain value.
    public final Map<Class<?>, Function<Object, Map<String, Object>>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Function<Object, Object>> valueEncoders = new HashMap<>();
    public Function<Object, Map<String, Object>> fallbackEncoder;
    public boolean ignoreNulls;
}
