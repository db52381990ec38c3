// Stand-in for a factory of a generated dependency graph (obfuscated d5.c_2): holds what it is built from.
package d5;

public final class c_2 implements S4.d_2 {
    public final Object[] dependencies;

    public c_2(realtimedatabase.WebSocketEventHandler module, int kind) {
        this.dependencies = new Object[]{module, kind};
    }
}
