// Stand-in for a factory of a generated dependency graph (obfuscated d5.f_2): holds what it is built from.
package d5;

public final class f_2 implements S4.d_2 {
    public final Object[] dependencies;

    public f_2(P2.z_2 module, S4.d_2 context, int kind) {
        this.dependencies = new Object[]{module, context, kind};
    }
}
