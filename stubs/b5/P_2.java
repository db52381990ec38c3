// Stand-in for a factory of a generated dependency graph (obfuscated b5.P_2): holds what it is built from.
package b5;

public final class P_2 implements S4.d_2 {
    public final Object[] dependencies;

    public P_2(S4.d_2 transport, d5.g_2 factory) {
        this.dependencies = new Object[]{transport, factory};
    }
}
