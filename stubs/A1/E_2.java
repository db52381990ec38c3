// Stand-in for the exception thrown when a state is of no known kind (obfuscated A1.E_2).
package A1;

public class E_2 extends RuntimeException {
    public E_2(int kind) {
        super("Unexpected state (" + kind + ")");
    }
}
