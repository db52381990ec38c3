/*
 * Adapts a compat node provider to the platform AccessibilityNodeProvider API. Node creation,
 * focus lookup and actions are forwarded to the delegate, and the compat nodes it returns are
 * unwrapped into platform nodes. Text search and extra data are not forwarded.
 */
package app.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

// Forwards the platform provider calls to the compat provider.
public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

    /**
     * Receives every forwarded call; set once in the constructor.
     */
    public final AccessibilityNodeProviderCompat delegate;

    public AccessibilityNodeProviderAdapter(AccessibilityNodeProviderCompat delegate) {
        this.delegate = delegate;
    }

    // No extra data is added.
    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
            AccessibilityNodeInfo info,
            String extraDataKey,
            Bundle arguments) {
        // getClass throws NullPointerException if delegate is null; otherwise the info is left
        // unchanged.
        delegate.getClass();
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = delegate.createAccessibilityNodeInfo(virtualViewId);
        // A null compat node maps to null, so the platform gets no node for that id.
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }

    // Searching by text is not supported.
    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text,
            int virtualViewId) {
        delegate.getClass();
        // The result is null for any text and any id, after the same null check on delegate.
        return null;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int virtualViewId) {
        AccessibilityNodeInfoCompat node = delegate.findFocus(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The delegate's boolean result is passed back unchanged.
        return delegate.performAction(virtualViewId, action, arguments);
    }
}
