// Stand-in for material's ExtendedFloatingActionButton.Size: getHeight, getPaddingEnd, getPaddingStart, getWidth and getLayoutParams of one size.
package material;

import android.view.ViewGroup;

public interface ExtendedFloatingActionButtonSize {
    int getHeight();

    int getPaddingEnd();

    int getPaddingStart();

    int getWidth();

    ViewGroup.LayoutParams getLayoutParams();
}
