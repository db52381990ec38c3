// Stand-in for an outlined string-concatenation helper (obfuscated C0.a_2) that ClientUploadTask calls.
package C0;

public final class a_2 {
    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
