// Stands in for Firebase Database's named node (obfuscated as entries.Item): one child entry.
package entries;

public class Item {
}
