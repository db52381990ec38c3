// Stands in for Firebase components' ComponentFactory (obfuscated as componentfactory.ComponentCreator): builds a component from a lookup.
package componentfactory;

import components.ComponentLookup;

public interface ComponentCreator {
    Object registerComponents(ComponentLookup lookup);
}
