/*
 * Unit tests for RequestHandler's static helpers and its handshake builder. Query pairs are
 * appended form-encoded, only a 101 status line passes, and both Upgrade and Connection are
 * required. The request text puts the fixed headers first. Failures are HandshakeExceptions, whose
 * messages are compared in full.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.junit.Test;

import websocket.HandshakeException;

public class RequestHandlerHelpersTest {

    /**
     * A LinkedHashMap keeps argument order, which the expected query strings depend on; null
     * values are allowed.
     */
    private static HashMap<String, String> map(String... pairs) {
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put(pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /**
     * Returns the message of the exception the status check must throw; assertThrows fails the
     * test if nothing is thrown.
     */
    private static String message(String statusLine) {
        return assertThrows(HandshakeException.class, () -> RequestHandler.checkStatusLine(statusLine)).getMessage();
    }

    @Test
    public void appendQueryParamsAddsEncodedPairs() throws Exception {
        // An empty map leaves the URL unchanged.
        assertEquals("https://h/p?a=1", RequestHandler.appendQueryParams("https://h/p?a=1", new HashMap<>()));
        // A URL with no query gets '?'; a space becomes '+' and '&' becomes %26, as in form
        // encoding.
        assertEquals("https://h/p?q=a+b%26c", RequestHandler.appendQueryParams("https://h/p", map("q", "a b&c")));
        // An existing query gets '&' before the new pairs, and a null value is written as nothing
        // after '='.
        assertEquals("https://h/p?a=1&b=2&c=", RequestHandler.appendQueryParams("https://h/p?a=1", map("b", "2", "c", null)));
        // A trailing '&' is reused, not doubled.
        assertEquals("https://h/p?a=1&b=2", RequestHandler.appendQueryParams("https://h/p?a=1&", map("b", "2")));
    }

    @Test
    public void checkStatusLineAcceptsOnly101() {
        // Only 101 returns normally.
        RequestHandler.checkStatusLine("HTTP/1.1 101 Switching Protocols");
        assertEquals("connection failed: 404 not found", message("HTTP/1.1 404 Not Found"));
        // 404 and 407 have messages of their own; any other code, even 200, is reported as
        // unknown.
        assertEquals("connection failed: proxy authentication not supported", message("HTTP/1.1 407 Proxy Authentication Required"));
        assertEquals("connection failed: unknown status code 200", message("HTTP/1.1 200 OK"));
    }

    @Test
    public void checkUpgradeHeadersNeedsBothHeaders() {
        // Extra headers such as server are ignored.
        RequestHandler.checkUpgradeHeaders(map("upgrade", "websocket", "connection", "upgrade", "server", "x"));
        assertEquals("connection failed: missing header field in server handshake: Upgrade",
                assertThrows(HandshakeException.class, () -> RequestHandler.checkUpgradeHeaders(map("connection", "upgrade"))).getMessage());
        // Upgrade is checked first, and a Connection value other than upgrade fails as if the
        // header were missing.
        assertEquals("connection failed: missing header field in server handshake: Connection",
                assertThrows(HandshakeException.class, () -> RequestHandler.checkUpgradeHeaders(map("upgrade", "websocket", "connection", "keep-alive"))).getMessage());
    }

    @Test
    public void buildHandshakeRequestPutsRequiredHeadersFirst() {
        // The key passed to the constructor is written as Sec-WebSocket-Key, and the non-default
        // port appears in Host.
        RequestHandler withPort = new RequestHandler(false, map(), URI.create("ws://example.com:8080/chat?v=5"), "a2V5");
        withPort.addHeader("User-Agent", "agent");
        // Added Host and Sec-WebSocket-Key are dropped in favour of the URI's and the
        // constructor's values; other added headers follow the required ones in insertion order.
        withPort.addHeader("Host", "evil.com");
        withPort.addHeader("Sec-WebSocket-Key", "other");
        withPort.addHeader("Origin", "o");
        assertEquals("GET /chat?v=5 HTTP/1.1\r\nHost: example.com:8080\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Version: 13\r\nSec-WebSocket-Key: a2V5\r\nUser-Agent: agent\r\nOrigin: o\r\n\r\n",
                new String(withPort.buildHandshakeRequest(), Charset.defaultCharset()));

        // With no port in the URI, Host carries only the host name, and with no added headers the
        // request ends right after the key.
        RequestHandler noPort = new RequestHandler(false, map(), URI.create("wss://example.com/.ws"), "a2V5");
        assertEquals("GET /.ws HTTP/1.1\r\nHost: example.com\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Version: 13\r\nSec-WebSocket-Key: a2V5\r\n\r\n",
                new String(noPort.buildHandshakeRequest(), Charset.defaultCharset()));
    }
}
