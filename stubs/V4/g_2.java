// Stand-in for the in-app message touch listener of a window-sized message: a touch outside dismisses and removes it.
package V4;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class g_2 implements View.OnTouchListener {
    public final View view;
    public final Runnable dismiss;
    public final WindowManager.LayoutParams params;
    public final WindowManager windowManager;
    public final I0.C_2 message;

    public g_2(View view, t2.i dismiss, WindowManager.LayoutParams params, WindowManager windowManager, I0.C_2 message) {
        this.view = view;
        this.dismiss = dismiss;
        this.params = params;
        this.windowManager = windowManager;
        this.message = message;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            dismiss.run();
            windowManager.removeView(message.h());
            return true;
        }
        return false;
    }
}
