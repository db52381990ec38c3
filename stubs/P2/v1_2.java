// Stand-in for the measurement SDK's client of its remote service: jobs wait until it is connected.
package P2;

import android.content.ComponentName;

import java.util.ArrayList;

public class v1_2 extends Component {
    public boolean connected;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public final ArrayList<Z1_2> sent = new ArrayList<>();

    public v1_2(u0_2 owner) {
        super(owner);
    }

    public boolean u() {
        return connected;
    }

    public Z1_2 D(boolean full) {
        return new Z1_2(full);
    }

    public void B(Runnable job) {
        if (connected) {
            job.run();
        } else {
            pending.add(job);
        }
    }

    // The service went away.
    public void y(ComponentName name) {
        connected = false;
    }
}
