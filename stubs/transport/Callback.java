// Stands in for Firebase datatransport's callback (obfuscated as transport.Callback); only its type is used.
package transport;

public interface Callback {
}
