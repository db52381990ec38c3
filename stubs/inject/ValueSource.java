// Stands in for Firebase components' Provider (obfuscated as inject.ValueSource): a source that yields one value on request.
package inject;

public interface ValueSource {
    Object get();
}
