// Stands in for Firebase App Check's default token, restored from its stored JSON form or a raw token string.
package token;

import org.json.JSONException;
import org.json.JSONObject;

public class StoredToken {
    public final String token;

    public StoredToken(String token) {
        this.token = token;
    }

    // Stored form: {"token": "..."}; anything unreadable gives null.
    public static StoredToken fromStoredValue(String json) {
        try {
            return new StoredToken(new JSONObject(json).getString("token"));
        } catch (JSONException e) {
            return null;
        }
    }

    public static StoredToken fromRawValue(String raw) {
        return new StoredToken(raw);
    }
}
