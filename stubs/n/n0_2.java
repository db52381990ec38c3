// Stand-in for appcompat's DropDownListView, the list a popup auto-scrolls.
package n;

import android.content.Context;
import android.widget.ListView;

public class n0_2 extends ListView {
    public n0_2(Context context) {
        super(context);
    }
}
