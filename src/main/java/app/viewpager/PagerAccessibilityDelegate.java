/*
 * Keeps a ViewPager2's accessibility view in step with its pages. It hides the inner RecyclerView,
 * reports the pager as a collection with one row or column per page, and offers page-forward and
 * page-back actions only where a neighbouring page exists and user input is enabled. attachAdapter
 * registers the observer that attachToRecyclerView creates, so attachToRecyclerView has to run
 * first. updatePageActions clears all four page actions, then re-adds those that fit the
 * orientation, layout direction and current item.
 */
package app.viewpager;

import accessibility.BaseAccessibilityProvider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import compat.AccessibilityHelper;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.WeakHashMap;

public final class PagerAccessibilityDelegate extends BaseAccessibilityProvider {
    /**
     * Created with kind 1 in attachToRecyclerView and stays null until then; the same instance is
     * registered and unregistered on each adapter.
     */
    public PagerDataObserver adapterObserver;
    /**
     * Kind 0 listener, attached to the forward action: page-right, page-left in right-to-left
     * layouts, or page-down.
     */
    public final PagerActionListener nextPageAction;
    /**
     * Kind 1 listener, attached to the backward action: page-left, page-right in right-to-left
     * layouts, or page-up.
     */
    public final PagerActionListener previousPageAction;
    public final ViewPager2 pager;

    public PagerAccessibilityDelegate(ViewPager2 pager) {
        super(pager);
        this.nextPageAction = new PagerActionListener(this, 0);
        this.previousPageAction = new PagerActionListener(this, 1);
        this.pager = pager;
    }

    /**
     * Actions are refreshed before registering; a null adapter leaves no page actions, since
     * updatePageActions returns right after clearing them.
     */
    public void attachAdapter(RecyclerView.Adapter adapter) {
        updatePageActions();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterObserver);
        }
    }

    /**
     * 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which hides the inner list so the pager node alone
     * represents the pages.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        WeakHashMap viewMap = AccessibilityHelper.viewMap;
        ViewCompat.setImportantForAccessibility(recyclerView, 2);
        this.adapterObserver = new PagerDataObserver(this, 1);
        ViewPager2 viewPager2 = this.pager;
        // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO; only that default is raised to 1 (YES), so a
        // value already set on the pager is kept.
        if (ViewCompat.getImportantForAccessibility(viewPager2) == 0) {
            ViewCompat.setImportantForAccessibility(viewPager2, 1);
        }
    }

    /**
     * Must receive the adapter passed to attachAdapter so the same observer instance is removed.
     */
    public void detachAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(this.adapterObserver);
        }
    }

    /**
     * Gives the event the pager as source and the classic ViewPager class name instead of
     * RecyclerView's.
     */
    public void fillEvent(AccessibilityEvent accessibilityEvent) {
        accessibilityEvent.setSource(this.pager);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    public void fillNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        int itemCount;
        int i;
        ViewPager2 viewPager2 = this.pager;
        if (viewPager2.getAdapter() != null) {
            // Orientation 1 is vertical, so pages count as rows; horizontal pages count as
            // columns. Five vertical pages give obtain(5, 0, false, 0), five horizontal ones
            // obtain(0, 5, false, 0).
            if (viewPager2.getOrientation() == 1) {
                itemCount = viewPager2.getAdapter().getItemCount();
                i = 0;
            } else {
                i = viewPager2.getAdapter().getItemCount();
                itemCount = 0;
            }
        } else {
            i = 0;
            itemCount = 0;
        }
        AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo).setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(itemCount, i, false, 0));
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter != null) {
            int itemCount2 = adapter.getItemCount();
            if (itemCount2 != 0) {
                if (viewPager2.isUserInputEnabled()) {
                    // 8192 is ACTION_SCROLL_BACKWARD and 4096 ACTION_SCROLL_FORWARD: with 3 pages,
                    // page 0 gets only forward, page 1 both, page 2 only backward.
                    if (viewPager2.getCurrentItem() > 0) {
                        accessibilityNodeInfo.addAction(8192);
                    }
                    if (viewPager2.getCurrentItem() < itemCount2 - 1) {
                        accessibilityNodeInfo.addAction(4096);
                    }
                    accessibilityNodeInfo.setScrollable(true);
                }
            }
        }
    }

    /**
     * Backward (8192) targets current minus one, forward (4096) current plus one, with a smooth
     * scroll; with input disabled nothing moves, and any other action id throws
     * IllegalStateException.
     */
    public void performPageAction(int i, Bundle bundle) {
        ViewPager2 viewPager2 = this.pager;
        if (i == 8192 || i == 4096) {
            int item = i == 8192 ? viewPager2.getCurrentItem() - 1 : viewPager2.getCurrentItem() + 1;
            if (viewPager2.isUserInputEnabled()) {
                viewPager2.setCurrentItem(item, true);
            }
        } else {
            throw new IllegalStateException();
        }
    }

    public void updatePageActions() {
        int i;
        int i2;
        ViewPager2 viewPager2 = this.pager;
        // All four page actions are removed first, so the actions added below are the only ones
        // left after a change of page, orientation or adapter.
        AccessibilityHelper.removeAction(viewPager2, android.R.id.accessibilityActionPageLeft);
        AccessibilityHelper.notifyStateChanged(viewPager2, 0);
        AccessibilityHelper.removeAction(viewPager2, android.R.id.accessibilityActionPageRight);
        AccessibilityHelper.notifyStateChanged(viewPager2, 0);
        AccessibilityHelper.removeAction(viewPager2, android.R.id.accessibilityActionPageUp);
        AccessibilityHelper.notifyStateChanged(viewPager2, 0);
        AccessibilityHelper.removeAction(viewPager2, android.R.id.accessibilityActionPageDown);
        AccessibilityHelper.notifyStateChanged(viewPager2, 0);
        // No adapter, zero pages or disabled user input each leave the pager with no page actions.
        if (viewPager2.getAdapter() == null) {
            return;
        }
        int itemCount = viewPager2.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        if (!viewPager2.isUserInputEnabled()) {
            return;
        }
        if (viewPager2.getOrientation() == 0) {
            // Layout direction 1 is right-to-left, where the next page lies to the left, so
            // forward maps to page-left and backward to page-right; left-to-right swaps them. i2
            // first holds the direction flag and is then reused for the backward action id.
            if (viewPager2.getLayoutDirection() == 1) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            if (i2 != 0) {
                i = android.R.id.accessibilityActionPageLeft;
            } else {
                i = android.R.id.accessibilityActionPageRight;
            }
            if (i2 != 0) {
                i2 = android.R.id.accessibilityActionPageRight;
            } else {
                i2 = android.R.id.accessibilityActionPageLeft;
            }
            // Forward is offered only before the last page: with 4 pages and current item 3, 3 < 3
            // fails and no next action is added.
            if (viewPager2.getCurrentItem() < itemCount - 1) {
                AccessibilityHelper.addAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(i, (String) null), this.nextPageAction);
            }
            if (viewPager2.getCurrentItem() > 0) {
                AccessibilityHelper.addAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(i2, (String) null), this.previousPageAction);
                return;
            }
            return;
        }
        // Vertical pagers use page-down for the next page and page-up for the previous one.
        if (viewPager2.getCurrentItem() < itemCount - 1) {
            AccessibilityHelper.addAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, (String) null), this.nextPageAction);
        }
        if (viewPager2.getCurrentItem() > 0) {
            AccessibilityHelper.addAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, (String) null), this.previousPageAction);
        }
    }
}
