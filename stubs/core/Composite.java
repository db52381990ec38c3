// Stands in for a library-internal object built from a registry, a provider and a config (obfuscated as core.Composite).
package core;

import providers.ValueProvider;

public class Composite {
    public final PackRegistry registry;
    public final ValueProvider provider;
    public final Config config;

    public Composite(PackRegistry registry, ValueProvider provider, Config config) {
        this.registry = registry;
        this.provider = provider;
        this.config = config;
    }
}
