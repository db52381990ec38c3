package app.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import host.NodeHost;

// Forwards the platform provider calls to the node host.
public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

    public final NodeHost delegate;

    public AccessibilityNodeProviderAdapter(NodeHost delegate) {
        this.delegate = delegate;
    }

    // No extra data is added.
    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
            AccessibilityNodeInfo info,
            String extraDataKey,
            Bundle arguments) {
        // getClass only forces a NullPointerException when delegate is null.
        delegate.getClass();
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // An unknown virtual id yields null rather than an empty node info.
        VirtualNode node = delegate.getNode(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    // Searching by text is not supported.
    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text,
            int virtualViewId) {
        delegate.getClass();
        return null;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int virtualViewId) {
        // Returns null when the host reports no focused node for this id.
        VirtualNode node = delegate.getFocusedNode(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The result comes straight from the host; true means the host handled the action.
        return delegate.performAction(virtualViewId, action, arguments);
    }
}
