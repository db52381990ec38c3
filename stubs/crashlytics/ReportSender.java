// Stand-in for Crashlytics' report sender: reports kept until sendReports sends them on the worker.
package crashlytics;

import java.util.ArrayList;
import java.util.List;

public class ReportSender {
    public final List<Object> reports = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public void sendReports(BackgroundWorker worker, Object state) {
        worker.executor.execute(() -> {
            synchronized (this) {
                sent.addAll(reports);
                reports.clear();
            }
        });
    }
}
