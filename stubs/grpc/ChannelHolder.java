// Stand-in for a holder whose channel is the grpc channel (TaskRunner kind 25).
package grpc;

public class ChannelHolder {
    public final Object channel;

    public ChannelHolder(Object channel) {
        this.channel = channel;
    }
}
