// Stand-in for the measurement SDK's client of its remote service: jobs wait until it is connected.
package measurement.internal;

import android.content.ComponentName;

import java.util.ArrayList;

public class ServiceClient extends Component {
    public boolean connected;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public final ArrayList<AppData> sent = new ArrayList<>();

    public ServiceClient(MeasurementRuntime owner) {
        super(owner);
    }

    public boolean isConnected() {
        return connected;
    }

    public AppData createAppData(boolean full) {
        return new AppData(full);
    }

    public void runWhenConnected(Runnable job) {
        if (connected) {
            job.run();
        } else {
            pending.add(job);
        }
    }

    // The service went away.
    public void onServiceDisconnected(ComponentName name) {
        connected = false;
    }
}
