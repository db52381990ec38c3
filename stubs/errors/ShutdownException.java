// Stands in for Firebase Database's shutdown exception (obfuscated as errors.ShutdownException).
package errors;

public class ShutdownException extends RuntimeException {
    public ShutdownException(String message) {
        super(message);
    }
}
