// Stands in for R8's outlined StringBuilder helpers and enum ordinal read (obfuscated as util.Texts).
package util;

public final class Texts {
    public static StringBuilder builderWith(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder builderJoining(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static int levelOrdinal(Enum<?> level) {
        return level.ordinal();
    }
}
