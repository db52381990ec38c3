// Stand-in for Firebase In-App Messaging's Logging (obfuscated a_2): p logs an info line.
package android.support.v4.media.session;

import android.util.Log;

public final class a_2 {
    public static void p(String message) {
        Log.i("FIAM.Headless", message);
    }
}
