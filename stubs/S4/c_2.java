// Stand-in for a factory of a generated dependency graph (obfuscated S4.c_2): holds what it is built from.
package S4;

public final class c_2 implements d_2 {
    public final Object[] dependencies;

    public c_2(Object module, int kind) {
        this.dependencies = new Object[]{module, kind};
    }

    public c_2(Object module, d_2 dependency, int kind) {
        this.dependencies = new Object[]{module, dependency, kind};
    }
}
