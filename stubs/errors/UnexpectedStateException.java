// Stand-in for the exception thrown when a state is of no known kind.
package errors;

public class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException(int kind) {
        super("Unexpected state (" + kind + ")");
    }
}
