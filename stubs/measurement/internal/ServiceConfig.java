// Stand-in for the measurement SDK's service config: trigger source, service version, allowed packages.
package measurement.internal;

import java.util.Arrays;

public class ServiceConfig extends Component {
    public long source;
    public int version;

    public ServiceConfig(MeasurementRuntime owner) {
        super(owner);
    }

    public long getSource() {
        return source;
    }

    public int getServiceVersion() {
        return version;
    }

    // Whether packageName is in the comma-separated list.
    public boolean isListed(String packageName, String list) {
        return list != null && Arrays.asList(list.split(",")).contains(packageName);
    }
}
