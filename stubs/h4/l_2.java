// Stand-in for Crashlytics' controller (obfuscated h4.l_2): report sender m, workers e, q done once cached reports are handled.
package h4;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public class l_2 {
    public final ReportSender m = new ReportSender();
    public final WorkerHolder e;
    public final TaskCompletionSource<Object> q = new TaskCompletionSource<>();

    public l_2(WorkerHolder e) {
        this.e = e;
    }

    public static void a(l_2 controller) {
        Log.d("FirebaseCrashlytics", "Sending " + controller.m.reports.size() + " cached reports");
    }
}
