// Stand-in for the in-app message window state: the message shown now, and the activity's visible frame.
package V4;

import android.app.Activity;
import android.graphics.Rect;

public class h_2 {
    public I0.C_2 a;

    public static Rect a(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame;
    }
}
