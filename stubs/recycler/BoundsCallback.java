// Stands in for RecyclerView's ViewBoundsCheck.Callback: children and the parent's edges along one axis.
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getChildCount();

    View getChildAt(int index);

    int getOffsetTop(View view);

    int getOffsetBottom(View view);

    int getRemainingSpace();
}
