// Stands in for a library-internal registry handed to core.Composite (obfuscated as core.PackRegistry).
package core;

public class PackRegistry {
}
