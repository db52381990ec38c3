// Stand-in for Crashlytics' fatal-crash job: keeps the crash as a report, run on the worker.
package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The settings are ignored and the crash is only kept in memory, where Crashlytics writes it to
 * disk.
 */
public class FatalCrashJob implements Callable<Task<Object>> {
    public final CrashlyticsController controller;
    public final long time;
    public final Throwable ex;
    public final Thread thread;
    public final crash.CrashSettingsProvider settings;

    public FatalCrashJob(CrashlyticsController controller, long time, Throwable ex, Thread thread, crash.CrashSettingsProvider settings) {
        this.controller = controller;
        this.time = time;
        this.ex = ex;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Task<Object> call() {
        synchronized (controller.reportSender) {
            controller.reportSender.reports.add(Arrays.asList("crash", String.valueOf(ex), thread.getName(), time));
        }
        return Tasks.forResult(null);
    }
}
