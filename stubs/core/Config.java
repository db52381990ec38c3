// Stands in for a library-internal configuration handed to core.Composite (obfuscated as core.Config).
package core;

public class Config {
}
