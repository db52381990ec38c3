// Stands in for Firebase datatransport's environment (obfuscated as transport.Environment); only its type is used.
package transport;

public interface Environment {
}
