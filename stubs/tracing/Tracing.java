// Stands in for a library-internal thread check (obfuscated as tracing.Tracing): network work must run off the main thread.
package tracing;

import android.os.Looper;

public final class Tracing {
    public static void checkBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
