// Stand-in for androidx's ListViewAutoScrollHelper: auto-scrolls its list while z is set.
package S;

import android.widget.ListView;

public class d_2 {
    public final a_2 a = new a_2();
    public final appcompat.widget.DropDownListView c;
    public final ListView B;
    public boolean x;
    public boolean y;
    public boolean z;

    public d_2(appcompat.widget.DropDownListView target) {
        this.c = target;
        this.B = target;
    }

    // Whether the list can still scroll in the current direction.
    public boolean e() {
        return a.d != 0.0f && B.canScrollList(a.d > 0.0f ? 1 : -1);
    }
}
