// Stand-in for Crashlytics' fatal-crash job (obfuscated h4.j): keeps the crash as a report, run on the worker.
package h4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class j implements Callable<Task<Object>> {
    public final l_2 controller;
    public final long time;
    public final Throwable ex;
    public final Thread thread;
    public final crash.CrashSettingsProvider settings;

    public j(l_2 controller, long time, Throwable ex, Thread thread, crash.CrashSettingsProvider settings) {
        this.controller = controller;
        this.time = time;
        this.ex = ex;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Task<Object> call() {
        synchronized (controller.m) {
            controller.m.reports.add(Arrays.asList("crash", String.valueOf(ex), thread.getName(), time));
        }
        return Tasks.forResult(null);
    }
}
