// Stand-in for the in-app messaging display log.
package inappdisplay;

import android.util.Log;

public final class DisplayLog {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void debugPair(String message, float first, float second) {
        debug(message + ": (" + first + ", " + second + ")");
    }
}
