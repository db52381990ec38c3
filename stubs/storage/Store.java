// Stands in for Firebase Database's cache store (obfuscated as storage.Store): holds the root of the tree.
package storage;

public class Store {
    public final Table root = new Table();
}
