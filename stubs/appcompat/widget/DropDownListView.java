// Stand-in for appcompat's DropDownListView, the list a popup auto-scrolls.
package appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public DropDownListView(Context context) {
        super(context);
    }
}
