// Stand-in for the measurement SDK's settings: flag values, overridden by name, and the allowed packages.
package measurement.internal;

import java.util.HashMap;

public class MeasurementSettings {
    public final HashMap<String, Object> values = new HashMap<>();
    public String allowedPackages;
    public AppConfigSource configSource;
    public boolean service;

    // True in the measurement service's own process.
    public boolean isServiceProcess() {
        return service;
    }

    public boolean getBoolean(String packageName, FeatureFlag flag) {
        return (Boolean) flag.get(values.get(flag.name));
    }

    public long getLong(String packageName, FeatureFlag flag) {
        return (Long) flag.get(values.get(flag.name));
    }
}
