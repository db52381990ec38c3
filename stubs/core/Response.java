// Stands in for two library pieces merged as core.Response: Crashlytics' HTTP response (code, body) and Firebase Database's logger (level, log).
package core;

import android.util.Log;

public class Response {
    public final int code;
    public final String body;
    public Enum<?> level;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

    // levels 1 (debug) to 4 (error) are android.util.Log's priorities 3 to 6
    public void log(String tag, int level, String message) {
        Log.println(level + 2, tag, message);
    }
}
