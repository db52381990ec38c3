// Stands in for androidx ContentInfoCompat's inner Compat interface over a platform ContentInfo.
package viewsupport;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClipData();

    int getFlags2();

    int getSource2();

    ContentInfo getWrapped();
}
