// Stand-in for Firebase In-App Messaging's Logging: logInfo logs an info line.
package inappmessaging.logging;

import android.util.Log;

public final class Logging {
    public static void logInfo(String message) {
        Log.i("FIAM.Headless", message);
    }
}
