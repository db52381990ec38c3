// Stand-in for the in-app message touch listener of a full-width message: a touch outside dismisses it.
package V4;

import android.view.MotionEvent;
import android.view.View;

public class p_2 implements View.OnTouchListener {
    public final View view;
    public final Runnable dismiss;

    public p_2(View view, t2.i dismiss) {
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
