// Stands in for RecyclerView's LayoutManager as seen by its bounds check: paddings, extent and children of a parent view.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class ListLayout {
    public final ViewGroup parent;

    public ListLayout(ViewGroup parent) {
        this.parent = parent;
    }

    public int startPadding() {
        return parent.getPaddingTop();
    }

    public int endPadding() {
        return parent.getPaddingBottom();
    }

    public int getExtent() {
        return parent.getHeight();
    }

    public View childAt(int index) {
        return parent.getChildAt(index);
    }
}
