// Stands in for the measurement SDK's consent status.
package measurement;

public enum ConsentState {
    UNINITIALIZED,
    GRANTED,
    DENIED
}
