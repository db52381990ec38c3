// Stands in for R8's outlined three-part string concatenation (obfuscated as concat.Joiner).
package concat;

public final class Joiner {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
