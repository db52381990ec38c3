// Stands in for the measurement SDK's one-character consent codes.
package measurement;

public final class ConsentCodes {
    // '1' grants, '0' denies; any other character is not set.
    public static ConsentState fromCode(char code) {
        switch (code) {
            case '1':
                return ConsentState.GRANTED;
            case '0':
                return ConsentState.DENIED;
            default:
                return ConsentState.UNINITIALIZED;
        }
    }
}
