// Stand-in for grpc's subchannel wrapper in the channel, holding its InternalSubchannel.
package V5;

public class K0_2 {
    public final p0_2 i;

    public K0_2(p0_2 i) {
        this.i = i;
    }
}
