// Stand-in for the in-app message binding of a modal message.
package W4;

import android.view.View;

public class a_2 extends I0.C_2 {
    public a_2(View root, View dismissView, V4.j config) {
        super(root, dismissView, config);
    }
}
