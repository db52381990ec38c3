// Stand-in for the in-app message dismiss action: hides the message's view.
package inappdisplay;

import android.view.View;

public class HideMessageAction implements Runnable {
    public final BindingWrapper message;
    public final int kind;

    public HideMessageAction(BindingWrapper message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        message.getRootView().setVisibility(View.GONE);
    }
}
