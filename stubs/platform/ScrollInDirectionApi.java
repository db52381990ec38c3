// Stand-in for androidx core's API 34 helper that returns the platform ACTION_SCROLL_IN_DIRECTION.
package platform;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ScrollInDirectionApi {
    public static Object scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
