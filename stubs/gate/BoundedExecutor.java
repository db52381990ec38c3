// Stands in for a concurrency-limited executor: queued commands run on the executor while permits are free.
package gate;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import app.dispatch.TaggedRunnable;

public class BoundedExecutor implements Executor {
    public final Executor executor;
    public final Semaphore permits;
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedExecutor(Executor executor, int limit) {
        this.executor = executor;
        this.permits = new Semaphore(limit);
    }

    @Override
    public void execute(Runnable command) {
        queue.add(command);
        scheduleNext();
    }

    // Takes a permit and runs the next queued command; TaggedRunnable kind 20 gives the permit back.
    public void scheduleNext() {
        while (permits.tryAcquire()) {
            Runnable next = queue.poll();
            if (next == null) {
                permits.release();
                return;
            }
            executor.execute(new TaggedRunnable(20, this, next));
        }
    }
}
