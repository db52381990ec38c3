// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (obfuscated m.d_2): b is the shown menu.
package m;

import androidx.appcompat.view.menu.MenuBuilder;

public class d_2 {
    public final MenuBuilder b;

    public d_2(MenuBuilder menu) {
        this.b = menu;
    }
}
