// Stand-in for the options paired with a channel holder (obfuscated R1.c_2); its callers only pass it on. The websocket client also calls its handshake role through it, which goes to app.database.RequestHandler.
package R1;

import java.util.HashMap;

import app.database.RequestHandler;

public class c_2 {
    public RequestHandler handler;

    public byte[] u() {
        return handler.buildHandshakeRequest();
    }

    public static void E(String statusLine) {
        RequestHandler.checkStatusLine(statusLine);
    }

    public static void D(HashMap<String, String> headers) {
        RequestHandler.checkUpgradeHeaders(headers);
    }
}
