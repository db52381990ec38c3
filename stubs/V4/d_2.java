// Stand-in for the in-app messaging display log.
package V4;

import android.util.Log;

public final class d_2 {
    public static void d(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void c(String message, float first, float second) {
        d(message + ": (" + first + ", " + second + ")");
    }
}
