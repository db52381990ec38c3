// Stand-in for the measurement SDK's app-wide holder of its components.
package P2;

import android.content.Context;

public class u0_2 {
    public final Context a;
    public final g_2 d = new g_2();
    public final h0_2 e = new h0_2(this);
    public final X_2 f = new X_2(this);
    public final r0_2 r = new r0_2(this);
    public final X1_2 t = new X1_2(this);
    public final D2.b_2 v = new D2.b_2();
    public final a1_2 x = new a1_2(this);
    public final r0_2 F = new r0_2(this);
    public final v1_2 service = new v1_2(this);

    public u0_2(Context context) {
        this.a = context;
        for (Component component : new Component[]{e, f, r, t, x, F, service}) {
            component.p();
        }
    }

    public v1_2 o() {
        return service;
    }

    public static void i(Component component) {
        check(component);
    }

    public static void j(Component component) {
        check(component);
    }

    public static void k(Component component) {
        check(component);
    }

    public static void l(Component component) {
        check(component);
    }

    private static void check(Component component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        component.o();
    }
}
