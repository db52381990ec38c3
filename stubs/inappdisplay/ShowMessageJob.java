// Stand-in for the in-app message show job: the display, the message and the activity (TaskRunner kind 20).
package inappdisplay;

import android.app.Activity;

public class ShowMessageJob {
    public final InAppMessagingDisplay display;
    public final BindingWrapper message;
    public final Activity activity;

    public ShowMessageJob(InAppMessagingDisplay display, BindingWrapper message, Activity activity) {
        this.display = display;
        this.message = message;
        this.activity = activity;
    }
}
