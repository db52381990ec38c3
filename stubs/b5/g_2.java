// Stand-in for a factory of a generated dependency graph (obfuscated b5.g_2): holds what it is built from.
package b5;

public final class g_2 implements S4.d_2 {
    public final Object[] dependencies;

    public g_2(S4.d_2 first, S4.d_2 second, S4.d_2 third) {
        this.dependencies = new Object[]{first, second, third};
    }

    public g_2(S4.d_2 first, S4.d_2 second, S4.d_2 third, int kind) {
        this.dependencies = new Object[]{first, second, third, kind};
    }
}
