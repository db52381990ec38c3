// Stand-in for the measurement SDK's worker: runs jobs in order on one thread, and keeps the next upload delay.
package measurement.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Worker extends Component {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public long uploadDelayMillis = -1L;

    public Worker(MeasurementRuntime owner) {
        super(owner);
    }

    public void post(Runnable job) {
        executor.execute(job);
    }

    public void scheduleUpload(long delayMillis) {
        uploadDelayMillis = delayMillis;
    }
}
