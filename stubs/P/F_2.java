// Stand-in for androidx ViewCompat's map of views to their property animators.
package P;

import java.util.WeakHashMap;

public final class F_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
