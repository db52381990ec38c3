// Stand-in for a pending measurement job that can be cancelled.
package measurement.internal;

public class PendingJob {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
