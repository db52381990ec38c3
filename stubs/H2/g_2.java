// Stand-in for a shared library instance (obfuscated H2.g_2): t gives the one instance.
package H2;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 t() {
        return INSTANCE;
    }
}
