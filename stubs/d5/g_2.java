// Stand-in for a factory of a generated dependency graph (obfuscated d5.g_2): holds what it is built from.
package d5;

public final class g_2 implements S4.d_2 {
    public final Object[] dependencies;

    public g_2(Object module, int kind) {
        this.dependencies = new Object[]{module, kind};
    }
}
