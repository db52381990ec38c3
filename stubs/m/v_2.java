// Stand-in for appcompat's MenuPresenter.Callback (obfuscated m.v_2): a on menu close, l on opening a sub-menu.
package m;

import androidx.appcompat.view.menu.MenuBuilder;

public interface v_2 {
    void a(MenuBuilder menu, boolean allMenusAreClosing);

    boolean l(MenuBuilder subMenu);
}
