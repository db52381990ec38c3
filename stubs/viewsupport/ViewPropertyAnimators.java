// Stand-in for androidx ViewCompat's map of views to their property animators (private in ViewCompat).
package viewsupport;

import java.util.WeakHashMap;

public final class ViewPropertyAnimators {
    public static final WeakHashMap byView = new WeakHashMap();
}
