// Stands in for Crashlytics' core: the controller that writes its events.
package crash;

public class CrashReporter {
    public final CrashController controller;

    public CrashReporter(CrashController controller) {
        this.controller = controller;
    }
}
