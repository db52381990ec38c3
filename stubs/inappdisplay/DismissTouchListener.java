// Stand-in for the in-app message touch listener of a full-width message: a touch outside dismisses it.
package inappdisplay;

import android.view.MotionEvent;
import android.view.View;

public class DismissTouchListener implements View.OnTouchListener {
    public final View view;
    public final Runnable dismiss;

    public DismissTouchListener(View view, HideMessageAction dismiss) {
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            dismiss.run();
            return true;
        }
        return false;
    }
}
