// Stand-in for a factory of a generated dependency graph (obfuscated b5.p_2): holds what it is built from.
package b5;

public final class p_2 implements S4.d_2 {
    public final Object[] dependencies;

    public p_2(S4.d_2 dependency, int kind) {
        this.dependencies = new Object[]{dependency, kind};
    }

    public p_2(Object module, S4.d_2 dependency, int kind) {
        this.dependencies = new Object[]{module, dependency, kind};
    }
}
