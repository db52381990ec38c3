// Stand-in for a value made from a channel holder and its options (obfuscated t1.h_2).
package t1;

public class h_2 {
    public final grpc.ChannelHolder holder;
    public final R1.c_2 options;

    public h_2(grpc.ChannelHolder holder, R1.c_2 options) {
        this.holder = holder;
        this.options = options;
    }
}
