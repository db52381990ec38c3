// Stands in for Firebase Sessions' event encoder (obfuscated as sessionevents.SessionEventEncoding): writes an event as JSON text.
package sessionevents;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEventEncoding {
    public static final SessionEventEncoding encoder = new SessionEventEncoding();

    public String encode(SessionEvent event) {
        try {
            // Only event_type is written here.
            return new JSONObject().put("event_type", event.eventType.name()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
