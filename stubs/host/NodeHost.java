// Stand-in for androidx's AccessibilityNodeProviderCompat: by default it has no nodes and handles no action.
package host;

import android.os.Bundle;

import app.compat.VirtualNode;

public class NodeHost {
    public VirtualNode getNode(int virtualViewId) {
        return null;
    }

    public VirtualNode getFocusedNode(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
