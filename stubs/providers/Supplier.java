// Stands in for the Dagger/Firebase provider interface (obfuscated as providers.Supplier): gives one value.
package providers;

public interface Supplier {
    Object get();
}
