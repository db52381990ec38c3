// Stand-in for appcompat's CascadingMenuPopup: the sub-menu hover handler in subMenuHoverHandler, the showing menus in showingMenus.
package appcompat.menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class CascadingMenuPopup {
    public final Handler subMenuHoverHandler;
    public final List<CascadingMenuInfo> showingMenus = new ArrayList<>();

    public CascadingMenuPopup(Handler handler) {
        this.subMenuHoverHandler = handler;
    }
}
