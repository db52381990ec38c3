// Stands in for Firebase Database's tree of cached nodes (obfuscated as storage.Table): children by key and entries per index.
package storage;

import entries.Item;
import entries.Snapshot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    public final Map<Key, Table> children = new HashMap<>();
    public final Map<Key, List<Item>> indexes = new HashMap<>();

    public Table child(Key key) {
        return children.computeIfAbsent(key, k -> new Table());
    }

    // null when this table keeps no such index
    public Iterable<Item> indexedEntries(Key index) {
        return indexes.get(index);
    }

    public Iterable<Item> entriesFor(Snapshot snapshot) {
        return snapshot.entries;
    }
}
