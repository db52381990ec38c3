// Stand-in for appcompat's ActionMenuPresenter: its menu in menu, its callback in callback, the open sub-menu id in openSubMenuId.
package appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    public MenuBuilder menu;
    public MenuPresenter.Callback callback;
    public int openSubMenuId;
}
