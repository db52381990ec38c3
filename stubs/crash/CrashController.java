// Stands in for Crashlytics' controller: the open session, the crash handler, the report writer and recorded tokens.
package crash;

import java.util.HashMap;
import java.util.Map;

import crashreport.ReportingCoordinator;

public class CrashController {
    public final ReportingCoordinator reportingCoordinator;
    public final Map<String, Boolean> records = new HashMap<>();
    public UncaughtHandler uncaughtHandler;

    public CrashController(ReportingCoordinator reportingCoordinator) {
        this.reportingCoordinator = reportingCoordinator;
    }

    public String currentSessionId() {
        return (String) reportingCoordinator.sessionId;
    }

    public synchronized void record(String token, Boolean value) {
        records.put(token, value);
    }
}
