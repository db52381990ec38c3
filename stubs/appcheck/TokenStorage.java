// Stands in for Firebase App Check's storage helper: the shared preferences, fetched lazily, and its logger.
package appcheck;

import providers.Supplier;

public class TokenStorage {
    public static final D3.p_2 LOGGER = new D3.p_2("StorageHelper");
    public final Supplier preferences;

    public TokenStorage(Supplier preferences) {
        this.preferences = preferences;
    }
}
