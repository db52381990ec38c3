// Stand-in for the measurement SDK's worker: runs jobs in order on one thread, and keeps the next upload delay.
package P2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class r0_2 extends Component {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public long uploadDelayMillis = -1L;

    public r0_2(u0_2 owner) {
        super(owner);
    }

    public void w(Runnable job) {
        executor.execute(job);
    }

    public void r(long delayMillis) {
        uploadDelayMillis = delayMillis;
    }
}
