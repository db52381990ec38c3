// Stands in for RecyclerView's ViewBoundsCheck.Callback: children and the parent's edges along one axis.
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getParentStart();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);

    int getParentEnd();
}
