// Stand-in for a grpc subchannel job: shuts the subchannel's pending transport down with the status.
package V5;

import U5.m0_2;

public class E_2 implements Runnable {
    public final int kind;
    public final Object b;
    public final m0_2 status;

    public E_2(int kind, p0_2 b, m0_2 status) {
        this.kind = kind;
        this.b = b;
        this.status = status;
    }

    @Override
    public void run() {
        T0_2 transport = ((p0_2) b).r;
        if (transport != null) {
            transport.a(status);
        }
    }
}
