// Stand-in for the in-app message dismiss action: hides the message's view.
package t2;

import android.view.View;

public class i implements Runnable {
    public final I0.C_2 message;
    public final int kind;

    public i(I0.C_2 message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        message.h().setVisibility(View.GONE);
    }
}
