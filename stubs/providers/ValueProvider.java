// Stands in for a library-internal provider of a wrapped source (obfuscated as providers.ValueProvider).
package providers;

import core.SourceWrapper;

public class ValueProvider {
    public final SourceWrapper source;

    public ValueProvider(SourceWrapper source) {
        this.source = source;
    }
}
