// Stand-in for the measurement SDK's service config: trigger source, service version, allowed packages.
package P2;

import java.util.Arrays;

public class X1_2 extends Component {
    public long source;
    public int version;

    public X1_2(u0_2 owner) {
        super(owner);
    }

    public long I() {
        return source;
    }

    public int T() {
        return version;
    }

    // Whether packageName is in the comma-separated list.
    public boolean N(String packageName, String list) {
        return list != null && Arrays.asList(list.split(",")).contains(packageName);
    }
}
