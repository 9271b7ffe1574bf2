package compat;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Accessibility action helpers for a view, working on the action list that ViewCompat keeps in the
 * view's tag_accessibility_actions tag.
 */
public final class AccessibilityHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private AccessibilityHelper() {
    }

    /** Drops the view's custom action with this id; callers then report the change themselves. */
    public static void removeAction(View view, int actionId) {
        List actions = (List) view.getTag(androidx.core.R.id.tag_accessibility_actions);
        if (actions == null) {
            return;
        }
        for (int i = 0; i < actions.size(); i++) {
            if (((AccessibilityNodeInfoCompat.AccessibilityActionCompat) actions.get(i)).getId() == actionId) {
                actions.remove(i);
                return;
            }
        }
    }

    /** Adds the action, performed by command, in place of any action with the same id. */
    public static void addAction(View view, AccessibilityNodeInfoCompat.AccessibilityActionCompat action,
            AccessibilityViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, action, null, command);
    }

    /** Tells the view's parent, while accessibility is on, that the view's state changed. */
    public static void notifyStateChanged(View view, int changeType) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        ViewParent parent = view.getParent();
        if (manager == null || !manager.isEnabled() || parent == null) {
            return;
        }
        parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
    }
}
