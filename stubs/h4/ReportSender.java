// Stand-in for Crashlytics' report sender: reports kept until m sends them on the worker.
package h4;

import java.util.ArrayList;
import java.util.List;

public class ReportSender {
    public final List<Object> reports = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public void m(i4.b_2 worker, Object state) {
        worker.a.execute(() -> {
            synchronized (this) {
                sent.addAll(reports);
                reports.clear();
            }
        });
    }
}
