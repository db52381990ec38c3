// Stand-in for the measurement SDK's settings: flag values, overridden by name, and the allowed packages.
package P2;

import java.util.HashMap;

public class g_2 {
    public final HashMap<String, Object> values = new HashMap<>();
    public String d;
    public n0_2 e;
    public boolean service;

    // True in the measurement service's own process.
    public boolean B() {
        return service;
    }

    public boolean x(String packageName, E_2 flag) {
        return (Boolean) flag.a(values.get(flag.name));
    }

    public long u(String packageName, E_2 flag) {
        return (Long) flag.a(values.get(flag.name));
    }
}
