// Stand-in for the in-app message touch listener of a window-sized message: a touch outside dismisses and removes it.
package inappdisplay;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class WindowDismissTouchListener implements View.OnTouchListener {
    public final View view;
    public final Runnable dismiss;
    public final WindowManager.LayoutParams params;
    public final WindowManager windowManager;
    public final BindingWrapper message;

    public WindowDismissTouchListener(View view, HideMessageAction dismiss, WindowManager.LayoutParams params, WindowManager windowManager, BindingWrapper message) {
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
            windowManager.removeView(message.getRootView());
            return true;
        }
        return false;
    }
}
