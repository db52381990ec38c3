// Stands in for Kotlin/R8's string concatenation helpers (obfuscated as strings.Strings).
package strings;

public final class Strings {
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendPair(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendTriple(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
