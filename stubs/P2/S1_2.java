// Stand-in for the measurement SDK's upload controller: holds the upload components the start-up job creates.
package P2;

import java.util.concurrent.atomic.AtomicBoolean;

public class S1_2 {
    public final u0_2 owner;
    public final n0_2 a;
    public n_2 c;
    public d0_2 d;
    public I1_2 e;
    public c_2 f;
    public b0_2 s;
    public x1_2 t;
    public j0_2 v;
    public int C;
    public int D;
    public final AtomicBoolean x = new AtomicBoolean();

    public S1_2(u0_2 owner, n0_2 source) {
        this.owner = owner;
        this.a = source;
    }

    public r0_2 c() {
        return owner.r;
    }

    public X_2 a() {
        return owner.f;
    }

    public g_2 d0() {
        return owner.d;
    }

    public D2.b_2 e() {
        return owner.v;
    }

    // Asks the scheduler for an upload now.
    public void N() {
        owner.F.r(0L);
    }

    public static void T(Component component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
        component.o();
    }
}
