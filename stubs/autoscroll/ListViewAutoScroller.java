// Stand-in for androidx's ListViewAutoScrollHelper (the members used are package-private there): auto-scrolls its list while animating is set.
package autoscroll;

import android.widget.ListView;

public class ListViewAutoScroller {
    public final ClampedScroller scroller = new ClampedScroller();
    public final appcompat.widget.DropDownListView target;
    public final ListView list;
    public boolean needsReset;
    public boolean needsCancel;
    public boolean animating;

    public ListViewAutoScroller(appcompat.widget.DropDownListView target) {
        this.target = target;
        this.list = target;
    }

    // Whether the list can still scroll in the current direction.
    public boolean shouldAnimate() {
        return scroller.targetVelocity != 0.0f && list.canScrollList(scroller.targetVelocity > 0.0f ? 1 : -1);
    }
}
