// Stand-in for a factory of a generated dependency graph (obfuscated d5.e_2): holds what it is built from.
package d5;

public final class e_2 implements S4.d_2 {
    public final Object[] dependencies;

    public e_2(a4.q_2 module, int kind) {
        this.dependencies = new Object[]{module, kind};
    }
}
