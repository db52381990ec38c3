// Stand-in for the in-app message binding: its root view, dismiss view and layout config.
package I0;

import android.view.View;

public class C_2 {
    public final View root;
    public final View dismissView;
    public final V4.j config;

    public C_2(View root, View dismissView, V4.j config) {
        this.root = root;
        this.dismissView = dismissView;
        this.config = config;
    }

    public View h() {
        return root;
    }

    public View e() {
        return dismissView;
    }

    public V4.j d() {
        return config;
    }
}
