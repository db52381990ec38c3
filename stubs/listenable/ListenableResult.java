// Stands in for Guava's ListenableFuture as its callers use it: it can be cancelled.
package listenable;

public interface ListenableResult {
    boolean cancel(boolean mayInterruptIfRunning);
}
