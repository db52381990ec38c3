// Stand-in for Crashlytics' background worker: its executor, the tail lock, and the tail task that new work chains onto.
package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class BackgroundWorker {
    public final Executor executor;
    public final Object tailLock = new Object();
    public Task<Object> tail = Tasks.forResult(null);

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }
}
