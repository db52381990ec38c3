// Stand-in for the in-app message binding: its root view, dismiss view and layout config.
package inappdisplay;

import android.view.View;

public class BindingWrapper {
    public final View root;
    public final View dismissView;
    public final InAppMessageLayoutConfig config;

    public BindingWrapper(View root, View dismissView, InAppMessageLayoutConfig config) {
        this.root = root;
        this.dismissView = dismissView;
        this.config = config;
    }

    public View getRootView() {
        return root;
    }

    public View getDismissView() {
        return dismissView;
    }

    public InAppMessageLayoutConfig getConfig() {
        return config;
    }
}
