// Stands in for Firebase Database's index ordering (obfuscated as entries.ValueComparator): compares two entries.
package entries;

public interface ValueComparator {
    int compare(Item a, Item b);
}
