// Stands in for AbstractFuture's Cancellation value: stored when a future is cancelled.
package futures;

public final class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
