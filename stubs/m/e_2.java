// Stand-in for appcompat's CascadingMenuPopup (obfuscated m.e_2): the sub-menu hover handler in f, the showing menus in s.
package m;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final Handler f;
    public final List<d_2> s = new ArrayList<>();

    public e_2(Handler handler) {
        this.f = handler;
    }
}
