// Stands in for Firebase datatransport's SynchronizationException (obfuscated as sync.GuardException): the guard could not be taken.
package sync;

public final class GuardException extends RuntimeException {
    public GuardException(String message) {
        super(message);
    }
}
