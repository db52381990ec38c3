// Stand-in for appcompat's MenuBuilder.Callback (obfuscated m.i): e on item selection, k on mode change.
package m;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface i {
    boolean e(MenuBuilder menu, MenuItem item);

    void k(MenuBuilder menu);
}
