// Stands in for a library-internal marker interface (obfuscated as deferred.PackLogger); its callers call nothing on it.
package deferred;

public interface PackLogger {
}
