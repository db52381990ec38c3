/*
 * Robolectric tests that pin how AccessibilityActionCompat reports ids. Actions built from the old
 * bit flags return those flags. Actions that wrap a platform AccessibilityAction return the
 * platform's resource id. Equality follows the wrapped action, and toString follows the label.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityActionCompatIdsTest {

    @Test
    public void plainActionsUseTheLegacyBitIds() {
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, AccessibilityActionCompat.ACTION_CLICK.getId());
        assertEquals(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, AccessibilityActionCompat.ACTION_SCROLL_FORWARD.getId());
        assertEquals(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, AccessibilityActionCompat.ACTION_SCROLL_BACKWARD.getId());
        assertEquals(AccessibilityNodeInfo.ACTION_EXPAND, AccessibilityActionCompat.ACTION_EXPAND.getId());
        assertEquals(AccessibilityNodeInfo.ACTION_COLLAPSE, AccessibilityActionCompat.ACTION_COLLAPSE.getId());
        assertEquals(AccessibilityNodeInfo.ACTION_DISMISS, AccessibilityActionCompat.ACTION_DISMISS.getId());
        // ACTION_CLICK's bit flag is 16, and actionId holds that same value.
        assertEquals(16, AccessibilityActionCompat.ACTION_CLICK.actionId);
    }

    @Test
    public void platformActionsKeepThePlatformObjectAndItsResourceId() {
        // assertSame: the compat constant holds the platform object itself.
        assertSame(AccessibilityAction.ACTION_SCROLL_UP, AccessibilityActionCompat.ACTION_SCROLL_UP.action);
        // These actions have no legacy bit, so getId returns the android.R.id value.
        assertEquals(android.R.id.accessibilityActionScrollUp, AccessibilityActionCompat.ACTION_SCROLL_UP.getId());
        assertEquals(android.R.id.accessibilityActionScrollDown, AccessibilityActionCompat.ACTION_SCROLL_DOWN.getId());
    }

    @Test
    public void getIdComesFromTheActionAndEqualityFromTheAction() {
        // A supplied platform action wins over the id passed beside it.
        AccessibilityActionCompat wrapped = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_DOWN, 99, null, null, null);
        // actionId keeps the 99 as it was given, while getId reads the wrapped action.
        assertEquals(99, wrapped.actionId);
        assertEquals(android.R.id.accessibilityActionScrollDown, wrapped.getId());
        // It equals the constant although its actionId differs, because equality compares the
        // wrapped actions.
        assertEquals(AccessibilityActionCompat.ACTION_SCROLL_DOWN, wrapped);

        // With no platform action, the class argument is kept as viewClass and 256 is returned by
        // getId directly.
        AccessibilityActionCompat withArgs = new AccessibilityActionCompat(MediaSessionCallbackStubA.class, 256);
        assertEquals(256, withArgs.getId());
        assertSame(MediaSessionCallbackStubA.class, withArgs.viewClass);

        // A custom id with a label is named by its label.
        assertTrue(new AccessibilityActionCompat(0x7f0a0001, "Archive").toString().endsWith(": Archive"));
    }
}
