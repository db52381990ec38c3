// Stands in for Google Analytics' upload manager (obfuscated as measurement.UploadController): its queue, batch task, worker thread and log.
package measurement;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UploadController {
    public UploadDatabase queueDatabase;
    public BatchTask batchTask;
    public boolean initialized;
    public boolean uploading;
    public boolean uploadScheduled;
    public long lastUploadFinished;
    public final List<String> pendingApps = new ArrayList<>();
    private final Worker worker = new Worker(Thread.currentThread());
    private final Logger logger = new Logger();

    public Worker worker() {
        return worker;
    }

    public Logger logger() {
        return logger;
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public static void requireInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public void scheduleNextUpload() {
        uploadScheduled = true;
    }

    public void uploadNext(String appId) {
        pendingApps.add(appId);
    }

    public void finishUpload() {
        lastUploadFinished = SystemClock.elapsedRealtime();
    }

    public static final class Worker {
        private final Thread thread;

        public Worker(Thread thread) {
            this.thread = thread;
        }

        public void checkOnWorkerThread() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    public static final class Logger {
        public final Channel warning = new Channel(Log.WARN);
        public final Channel verbose = new Channel(Log.VERBOSE);
    }

    public static final class Channel {
        private final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log2Args(String message, Object a, Object b) {
            Log.println(priority, "FA", message + ": " + a + ", " + b);
        }

        public void log3Args(String message, Object a, Object b, Object c) {
            Log.println(priority, "FA", message + ": " + a + ", " + b + ", " + c);
        }
    }
}
