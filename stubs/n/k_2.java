// Stand-in for appcompat's ActionMenuPresenter (obfuscated n.k_2): its menu in c, its callback in e, the open sub-menu id in J.
package n;

import androidx.appcompat.view.menu.MenuBuilder;

public class k_2 {
    public MenuBuilder c;
    public m.v_2 e;
    public int J;
}
