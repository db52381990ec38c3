// Stand-in for grpc's subchannel wrapper in the channel, holding its InternalSubchannel.
package grpc;

public class Subchannel {
    public final InternalSubchannel internalSubchannel;

    public Subchannel(InternalSubchannel internalSubchannel) {
        this.internalSubchannel = internalSubchannel;
    }
}
