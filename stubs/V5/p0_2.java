// Stand-in for grpc's InternalSubchannel: its transports and its executor.
package V5;

import java.util.concurrent.Executor;

public class p0_2 {
    public final Executor k;
    public Object q;
    public T0_2 r;

    public p0_2(Executor k) {
        this.k = k;
    }
}
