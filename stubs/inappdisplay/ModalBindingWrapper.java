// Stand-in for the in-app message binding of a modal message.
package inappdisplay;

import android.view.View;

public class ModalBindingWrapper extends BindingWrapper {
    public ModalBindingWrapper(View root, View dismissView, InAppMessageLayoutConfig config) {
        super(root, dismissView, config);
    }
}
