// Stand-in for Crashlytics' controller: its report sender, its workers, and unsentReportsHandled, done once cached reports are handled.
package crashlytics;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CrashlyticsController {
    public final ReportSender reportSender = new ReportSender();
    public final WorkerHolder workers;
    public final TaskCompletionSource<Object> unsentReportsHandled = new TaskCompletionSource<>();

    public CrashlyticsController(WorkerHolder workers) {
        this.workers = workers;
    }

    public static void logCachedReports(CrashlyticsController controller) {
        Log.d("FirebaseCrashlytics", "Sending " + controller.reportSender.reports.size() + " cached reports");
    }
}
