// Stands in for Firebase In-App Messaging display's logger.
package inappdisplay;

import android.util.Log;

public final class FiamLog {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }
}
