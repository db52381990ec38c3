// Stands in for the in-app message display's pending dismiss: the display and the activity it shows on.
package inappui;

import android.app.Activity;

public final class DismissAction {
    public final MessageDisplay display;
    public final Activity activity;

    public DismissAction(MessageDisplay display, Activity activity) {
        this.display = display;
        this.activity = activity;
    }
}
