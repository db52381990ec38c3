// Stands in for Firebase Database's child index (obfuscated as core.Provider): finds the entry next to a given one.
package core;

import entries.Item;
import entries.ValueComparator;

public interface Provider {
    Item getNext(ValueComparator comparator, Item item, boolean before);
}
