package actions;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** An accessibility action with its id and optional label. */
public class AccessibilityAction extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public AccessibilityAction(int actionId, CharSequence label) {
        super(actionId, label);
    }
}
