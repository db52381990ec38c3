// Stand-in for Firebase Messaging's wakeful-intent holder: completing a wakeful intent drops its wake-lock mark.
package messaging;

import android.content.Intent;

public final class WakefulIntents {
    public static void complete(Intent intent) {
        intent.removeExtra("wakeful");
    }
}
