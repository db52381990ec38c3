// Stand-in for a value made from a grpc channel holder and the websocket handshake it is paired with.
package grpc;

public class ChannelWithHandshake {
    public final ChannelHolder holder;
    public final websocket.WebSocketHandshake handshake;

    public ChannelWithHandshake(ChannelHolder holder, websocket.WebSocketHandshake handshake) {
        this.holder = holder;
        this.handshake = handshake;
    }
}
