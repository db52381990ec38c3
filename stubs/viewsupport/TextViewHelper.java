// Stand-in for a TextView helper: holds the view it serves.
package viewsupport;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
