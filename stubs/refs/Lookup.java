// Stands in for Firebase Database's query reference (obfuscated as refs.Lookup): a store, a key in it and its last snapshot.
package refs;

import entries.Snapshot;

import storage.Key;
import storage.Store;

public class Lookup {
    public final Store store;
    public final Key key;
    private final Snapshot snapshot;

    public Lookup(Store store, Key key, Snapshot snapshot) {
        this.store = store;
        this.key = key;
        this.snapshot = snapshot;
    }

    public Snapshot getSnapshot() {
        return snapshot;
    }
}
