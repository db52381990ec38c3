// Stands in for ViewCompat's static state (obfuscated as viewsupport.ViewHelpers): extra values kept per view.
package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();
}
