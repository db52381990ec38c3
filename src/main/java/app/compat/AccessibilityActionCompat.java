/*
 * Builds wrappers that pair a platform accessibility action with its integer id, an optional view
 * filter and an optional command-arguments class. The static block creates one wrapper per
 * standard action when the class loads. It keeps eight of them in public constants and drops the
 * rest right after construction. Every constructor funnels into the five-argument one, which
 * either adopts a given platform action or builds a plain one from the id and label. Equality,
 * hashing and getId all go through the wrapped platform action, while toString uses the stored id
 * to look up a name.
 */
package app.compat;

import platform.ScrollInDirectionApi;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform {@code AccessibilityNodeInfo.AccessibilityAction} together with its id,
 * an optional view command and an optional arguments class.
 */
public final class AccessibilityActionCompat {

    /**
     * Assigned in the static block with id 16 and no label.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;

    /**
     * Assigned with id 4096 and no label.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;

    /**
     * Assigned with id 8192 and no label.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;

    /**
     * Assigned with id 262144 and no label.
     */
    public static final AccessibilityActionCompat ACTION_EXPAND;

    /**
     * Assigned with id 524288 and no label.
     */
    public static final AccessibilityActionCompat ACTION_COLLAPSE;

    /**
     * Assigned with id 1048576 and no label.
     */
    public static final AccessibilityActionCompat ACTION_DISMISS;

    /**
     * Holds the platform's own scroll-up action object rather than one built from an id.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;

    /**
     * Holds the platform's own scroll-down action object rather than one built from an id.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;

    /**
     * Kept as given to the constructor and read by toString. getId asks the wrapped action
     * instead, so the two agree only when the action was built from this same id.
     */
    public final int actionId;
    /**
     * Optional view filter; every instance the static block creates leaves it null.
     */
    public final ViewFilter filter;
    /** The platform action object, an {@code AccessibilityNodeInfo.AccessibilityAction}. */
    public final Object action;
    /**
     * Optional command-arguments class, null for plain actions; for example ids 131072 and 2097152
     * get the selection and text argument classes.
     */
    public final Class viewClass;

    static {
        // The result is not stored, so this and every other unassigned wrapper here is unreachable
        // once the block ends. The ids double on each line, 1, 2, 4 and on up to 2097152, so each
        // is a single bit.
        new AccessibilityActionCompat(1, null);
        new AccessibilityActionCompat(2, null);
        new AccessibilityActionCompat(4, null);
        new AccessibilityActionCompat(8, null);
        ACTION_CLICK = new AccessibilityActionCompat(16, null);
        new AccessibilityActionCompat(32, null);
        new AccessibilityActionCompat(64, null);
        new AccessibilityActionCompat(128, null);
        // Ids 256 and 512 share one arguments class, as do 1024 and 2048 on the next two lines.
        new AccessibilityActionCompat(MediaSessionCallbackStubA.class, 256);
        new AccessibilityActionCompat(MediaSessionCallbackStubA.class, 512);
        new AccessibilityActionCompat(MediaSessionCallbackStubB.class, 1024);
        new AccessibilityActionCompat(MediaSessionCallbackStubB.class, 2048);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, null);
        new AccessibilityActionCompat(16384, null);
        new AccessibilityActionCompat(32768, null);
        new AccessibilityActionCompat(65536, null);
        new AccessibilityActionCompat(androidx.core.view.accessibility.AccessibilityViewCommand.SetSelectionArguments.class, 131072);
        ACTION_EXPAND = new AccessibilityActionCompat(262144, null);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288, null);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576, null);
        new AccessibilityActionCompat(androidx.core.view.accessibility.AccessibilityViewCommand.SetTextArguments.class, 2097152);
        // Read once; the gated entries below compare it with each action's minimum API level.
        int sdkInt = Build.VERSION.SDK_INT;
        // From here the platform's own action objects are passed in, so the constructor keeps them
        // instead of building new ones, and the id argument is stored only in actionId.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null, null);
        // Scroll-to-position, set-progress and move-window carry an arguments class; the other
        // platform entries carry none.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, null, MediaSessionCallbackStubD.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP,
                android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN,
                android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT,
                android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT,
                android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, null, androidx.core.view.accessibility.AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, null, null, MediaSessionCallbackStubC.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        // Newer platform actions are only available from their API level; below it a plain action is built from the id.
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // The API 34 scroll-in-direction action comes from a helper call rather than a platform
        // field.
        new AccessibilityActionCompat(sdkInt >= 34 ? ScrollInDirectionApi.scrollInDirection() : null,
                android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * Plain action with a label and no filter or arguments class; the static block always passes a
     * null label.
     */
    public AccessibilityActionCompat(int id, String label) {
        this(null, id, label, null, null);
    }

    /**
     * Action whose command takes arguments of the given class; the class comes before the id here.
     */
    public AccessibilityActionCompat(Class view, int id) {
        this(null, id, null, null, view);
    }

    /**
     * obj must be a platform AccessibilityAction or null, because getId and toString cast it and
     * any other type fails there with ClassCastException. When it is null, a new platform action
     * is built from id and label: for example (null, 16, null, null, null) yields an action with
     * id 16 and no label.
     */
    public AccessibilityActionCompat(Object obj, int id, CharSequence label, ViewFilter constraints, Class view) {
        actionId = id;
        filter = constraints;
        if (obj == null) {
            action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            action = obj;
        }
        viewClass = view;
    }

    /**
     * Reads the id from the wrapped platform action, so the value comes from that object rather
     * than from actionId.
     */
    public int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) action).getId();
    }

    /**
     * Two wrappers are equal exactly when their wrapped platform actions are equal; actionId,
     * filter and viewClass are not compared.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof AccessibilityActionCompat)) {
            return false;
        }
        AccessibilityActionCompat other = (AccessibilityActionCompat) object;
        if (this.action == null) {
            if (other.action != null) {
                return false;
            }
        } else if (!this.action.equals(other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because it hashes only the wrapped action, giving 0 for a null
        // action.
        return action != null ? action.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Produces text such as "AccessibilityActionCompat: " followed by the name found for
        // actionId.
        StringBuilder sb = new StringBuilder();
        sb.append("AccessibilityActionCompat");
        sb.append(": ");
        String name = VirtualNode.getActionName(actionId);
        // When the id has no known name and the action carries a label, the label text replaces
        // ACTION_UNKNOWN; an unknown action without a label prints ACTION_UNKNOWN.
        if (name.equals("ACTION_UNKNOWN")
                && ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
        }
        sb.append(name);
        return sb.toString();
    }

}
