// Stand-in for the websocket client's handshake, which goes to app.database.RequestHandler; MultiTypeDelegate also pairs it with a grpc channel holder, only passing it on.
package websocket;

import java.util.HashMap;

import app.database.RequestHandler;

public class WebSocketHandshake {
    public RequestHandler handler;

    public byte[] buildRequest() {
        return handler.buildHandshakeRequest();
    }

    public static void verifyStatusLine(String statusLine) {
        RequestHandler.checkStatusLine(statusLine);
    }

    public static void verifyHeaders(HashMap<String, String> headers) {
        RequestHandler.checkUpgradeHeaders(headers);
    }
}
