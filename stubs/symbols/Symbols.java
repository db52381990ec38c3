// Stands in for kotlinx.coroutines' NULL symbol, stored in place of a null value.
package symbols;

public final class Symbols {
    public static final Object nullMarker = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };
}
