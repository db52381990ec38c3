// Stand-in for the in-app message window state: the message shown now, and the activity's visible frame.
package inappdisplay;

import android.app.Activity;
import android.graphics.Rect;

public class FiamWindowManager {
    public BindingWrapper bindingWrapper;

    public static Rect getInsets(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame;
    }
}
