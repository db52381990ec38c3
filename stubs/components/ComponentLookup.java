// Stands in for Firebase components' ComponentContainer (obfuscated as components.ComponentLookup): gives every component registered under a key.
package components;

import inject.QualifiedKey;

import java.util.Set;

public interface ComponentLookup {
    Set<?> getAll(QualifiedKey key);
}
