// Stands in for a library-internal runnable (obfuscated as reporting.ErrorReporter); its only kind, 10, rethrows a run-loop error on the thread it is posted to.
package reporting;

public class ErrorReporter implements Runnable {
    private final String message;
    private final Throwable cause;

    public ErrorReporter(String message, Throwable cause, int kind, boolean flag) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public void run() {
        throw new RuntimeException(message, cause);
    }
}
