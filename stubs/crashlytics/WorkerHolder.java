// Stand-in for Crashlytics' workers as the controller holds them: backgroundWorker is the background worker.
package crashlytics;

public class WorkerHolder {
    public final BackgroundWorker backgroundWorker;

    public WorkerHolder(BackgroundWorker backgroundWorker) {
        this.backgroundWorker = backgroundWorker;
    }
}
