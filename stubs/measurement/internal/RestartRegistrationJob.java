// Stand-in for a measurement job on TriggerRegistration: it starts a new registration in place of the cancelled one.
package measurement.internal;

public class RestartRegistrationJob implements Runnable {
    public final TriggerRegistration target;
    public final int kind;

    public RestartRegistrationJob(TriggerRegistration target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.inProgress = new PendingJob();
    }
}
