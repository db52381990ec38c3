// Stand-in for a measurement SDK flag: a name and its default value.
package measurement.internal;

public class FeatureFlag {
    public final String name;
    public final Object def;

    public FeatureFlag(String name, Object def) {
        this.name = name;
        this.def = def;
    }

    // The override when there is one, else the default.
    public Object get(Object override) {
        return override != null ? override : def;
    }
}
