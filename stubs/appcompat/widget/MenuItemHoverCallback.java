// Stand-in for appcompat's MenuItemHoverListener: onItemHoverEnter on hover enter, onItemHoverExit on hover exit.
// Its caller takes the entered item as a MenuItemImpl, where the real interface gives a MenuItem.
package appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemHoverCallback {
    void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item);

    void onItemHoverExit(MenuBuilder menu, MenuItem item);
}
