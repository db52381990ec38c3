// Stands in for Firebase App Check's client: its token storage and the token it has cached.
package appcheck;

import token.StoredToken;

public class AppCheckClient {
    public final TokenStorage storage;
    public StoredToken cachedToken;

    public AppCheckClient(TokenStorage storage) {
        this.storage = storage;
    }
}
