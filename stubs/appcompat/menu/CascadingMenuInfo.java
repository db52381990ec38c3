// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: menu is the shown menu.
package appcompat.menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
