// Stands in for the in-app message display: the message shown, its callbacks and its view.
package inappui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class MessageDisplay {
    public Object currentMessage;
    public Object callbacks;
    public View view;

    // Takes the message view out of its parent, if it is still attached.
    public void removeFrom(Activity activity) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
