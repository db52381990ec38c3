// Stand-in for the in-app messaging display: the application, the window state and the animator.
package inappdisplay;

import android.app.Application;

public class InAppMessagingDisplay {
    public final Application application;
    public final FiamWindowManager windowManager = new FiamWindowManager();
    public final FiamAnimator animator = new FiamAnimator();

    public InAppMessagingDisplay(Application application) {
        this.application = application;
    }
}
