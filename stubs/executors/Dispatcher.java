// Stands in for Firebase Database's run loop executor (obfuscated as executors.Dispatcher).
package executors;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class Dispatcher extends ScheduledThreadPoolExecutor {
    public Dispatcher(int threads) {
        super(threads);
    }
}
