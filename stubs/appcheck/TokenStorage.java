// Stands in for Firebase App Check's storage helper: the shared preferences, fetched lazily, and its logger.
package appcheck;

import providers.Supplier;

public class TokenStorage {
    public static final playcore.TaggedLogger LOGGER = new playcore.TaggedLogger("StorageHelper");
    public final Supplier preferences;

    public TokenStorage(Supplier preferences) {
        this.preferences = preferences;
    }
}
