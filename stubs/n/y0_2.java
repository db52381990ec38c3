// Stand-in for appcompat's MenuItemHoverListener (obfuscated n.y0_2): f on hover enter, n on hover exit.
package n;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface y0_2 {
    void f(MenuBuilder menu, MenuItemImpl item);

    void n(MenuBuilder menu, MenuItem item);
}
