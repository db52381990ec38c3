// Stands in for Firebase datatransport's TransportContext (obfuscated as transport.SendContext); only its type is used.
package transport;

public final class SendContext {
}
