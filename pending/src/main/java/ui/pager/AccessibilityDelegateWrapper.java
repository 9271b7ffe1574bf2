/*
 * Gives accessibility services scroll, dismiss, checked and collection-position information for
 * several Material and pager widgets, and carries out the matching actions. Each instance stores
 * one owner widget and a kind code, both fixed at construction. Every callback switches on kind
 * and casts owner to the widget that kind expects, so a mismatched pair fails with
 * ClassCastException in any branch that casts. Kind 0 serves a ViewPager, 1 a BottomSheetDialog, 2
 * a button inside a MaterialButtonToggleGroup, 3 a CheckableImageButton, 4 a
 * NavigationMenuItemView and 5 a BaseTransientBottomBar; any other value takes the default
 * branches.
 */
package ui.pager;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

// One delegate class serving several widgets; kind selects the behaviour
public final class AccessibilityDelegateWrapper extends androidx.core.view.AccessibilityDelegateCompat {
    /**
     * Chooses the branch in each of the three callbacks; the cases handled are 0 to 5.
     */
    public final int kind;
    /**
     * The widget whose fields are read and whose methods are called; its runtime type must match
     * kind.
     */
    public final Object owner;

    public AccessibilityDelegateWrapper(Object owner, int kind) {
        super();
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            // ViewPager: the event names the ViewPager class and is scrollable exactly when the
            // pager's p is non-null.
            case 0:
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName(ViewPager.class.getName());
                ObservableHolder observableHolder = ((ViewPager) owner).p;
                event.setScrollable(observableHolder != null);
                // Event type 4096 is the view-scrolled event; only for it, and only while p is
                // set, are the item count and a from and to index equal to q filled in.
                if (event.getEventType() == 4096) {
                    ViewPager viewPager = (ViewPager) owner;
                    if (viewPager.p != null) {
                        event.setItemCount(3);
                        event.setFromIndex(viewPager.q);
                        event.setToIndex(viewPager.q);
                        return;
                    }
                    return;
                }
                return;
            // CheckableImageButton: the event's checked state mirrors the button's n field, as the
            // node-info branch does.
            case 3:
                super.onInitializeAccessibilityEvent(host, event);
                event.setChecked(((CheckableImageButton) owner).n);
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        int position;
        // The node-info branches call the inherited platform delegate a with the unwrapped node
        // instead of super, then adjust either the compat wrapper or the raw node.
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        AccessibilityNodeInfo accessibilityNodeInfo = info.unwrap();
        int index = -1;
        int kind = this.kind;
        Object owner = this.owner;
        boolean scrollable = false;
        switch (kind) {
            // ViewPager: scroll-forward (4096) is offered only when the pager can scroll in the
            // positive horizontal direction and scroll-backward (8192) only in the negative one;
            // performAccessibilityAction checks the same conditions.
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                info.setClassName(ViewPager.class.getName());
                ObservableHolder observableHolder = ((ViewPager) owner).p;
                if (observableHolder != null) {
                    scrollable = true;
                }
                info.setScrollable(scrollable);
                ViewPager viewPager = (ViewPager) owner;
                if (viewPager.canScrollHorizontally(1)) {
                    info.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    info.addAction(8192);
                    return;
                }
                return;
            // BottomSheetDialog: the dismiss action (1048576) and the dismissable flag both follow
            // the dialog's y field, and performAccessibilityAction cancels under the same
            // condition.
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                if (((BottomSheetDialog) owner).y) {
                    info.addAction(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                    return;
                }
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) owner;
                int groupConstant = MaterialButtonToggleGroup.B;
                materialButtonToggleGroup.getClass();
                // The host's column index counts only the MaterialButton children before it for
                // which c(childIndex) is true. Example: children [A with c true, B with c false,
                // host] give index 1. If the host is never reached, index stays -1.
                if (host instanceof MaterialButton) {
                    position = 0;
                    int childIndex = 0;
                    while (true) {
                        if (childIndex >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(childIndex) == host) {
                            index = position;
                            break;
                        } else {
                            if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.c(childIndex)) {
                                position++;
                            }
                            childIndex++;
                        }
                    }
                }
                // Describes a single-row item: row 0 spanning 1, the computed column spanning 1,
                // not a heading, selected taken from the host's F field.
                info.setCollectionItemInfo(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) host).F));
                return;
            // CheckableImageButton: checkable comes from p and checked from n.
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) owner;
                accessibilityNodeInfo.setCheckable(checkableImageButton.p);
                accessibilityNodeInfo.setChecked(checkableImageButton.n);
                return;
            // NavigationMenuItemView: only the checkable flag is set, from its O field.
            case 4:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) owner).O);
                return;
            // Kind 5 and any unrecognised kind are marked dismissable and offered the dismiss
            // action.
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                info.addAction(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            // ViewPager: super gets the first chance; otherwise forward moves to item q + 1 and
            // backward to q - 1, each only if the pager can scroll that way. An unhandled action
            // returns false with no second call to super.
            case 0:
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                if (action != 4096) {
                    if (action == 8192) {
                        ViewPager viewPager = (ViewPager) owner;
                        if (viewPager.canScrollHorizontally(-1)) {
                            viewPager.setCurrentItem(viewPager.q - 1);
                            return true;
                        }
                    }
                } else {
                    ViewPager viewPager2 = (ViewPager) owner;
                    if (viewPager2.canScrollHorizontally(1)) {
                        viewPager2.setCurrentItem(viewPager2.q + 1);
                        return true;
                    }
                }
                return false;
            // BottomSheetDialog: dismiss cancels the dialog only while y is true; otherwise the
            // action goes to super.
            case 1:
                if (action == 1048576) {
                    BottomSheetDialog dialog = (BottomSheetDialog) owner;
                    if (dialog.y) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            // Bottom bar: dismiss closes it and reports success; other actions, and every kind
            // without a case here, end in the super call below.
            case 5:
                if (action == 1048576) {
                    ((BaseTransientBottomBar) owner).dismiss();
                    return true;
                }
                break;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
