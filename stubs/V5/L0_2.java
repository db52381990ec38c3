// Stand-in for grpc's ManagedChannelImpl: the idle mode and shutdown state the channel jobs change.
package V5;

import U5.l_2;
import U5.m0_2;

public class L0_2 {
    public static final m0_2 f0 = m0_2.m.h("Channel shutdownNow invoked");
    public Object x;
    public final Object C = new Object();
    public final L_2 E = new L_2();
    public final Log N = new Log();
    public final State r = new State();
    public final E.m_2 Y = new E.m_2();
    public final Sync m = new Sync();
    public final Balancer v_3 = new Balancer();
    public boolean w;
    public boolean shutdown;
    public boolean terminated;

    // Drops the load balancer; the channel is idle until h().
    public void k(boolean channelIdle) {
        x = null;
    }

    // Leaves idle mode with a new load balancer.
    public void h() {
        if (x == null && !shutdown) {
            x = new Object();
        }
    }

    public void i() {
        shutdown = true;
        k(false);
    }

    public void f() {
        terminated = shutdown;
    }

    public static final class Log {
        public void i(int level, String message) {
            android.util.Log.i("ManagedChannel", "[" + level + "] " + message);
        }
    }

    public static final class State {
        public l_2 state;

        public void d(l_2 state) {
            this.state = state;
        }
    }

    // The first thread that runs channel work owns it.
    public static final class Sync {
        public Thread owner;

        public void e() {
            if (owner == null) {
                owner = Thread.currentThread();
            } else if (owner != Thread.currentThread()) {
                throw new IllegalStateException("Not called from the SynchronizationContext");
            }
        }
    }

    public static final class Balancer {
        public int connectionRequests;

        public void j() {
            connectionRequests++;
        }
    }
}
