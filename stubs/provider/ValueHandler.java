// Stands in for Firebase components' Deferred.DeferredHandler: told once a provider is available.
package provider;

public interface ValueHandler {
    void handle(ClientSettings provider);
}
