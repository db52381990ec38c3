// Stands in for Firebase components' Provider: gives one value.
package provider;

public interface ClientSettings {
    Object get();
}
