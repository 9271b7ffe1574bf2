/*
 * Finds the list screen's views and hands them to ListBindingBase; no data flows into them from
 * this class. executeBindings only clears the dirty flags, so a pass requested by invalidateAll
 * ends without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ListBinding extends ListBindingBase {
    /**
     * View ids map to slots 1 to 9 of the 10-slot array; slot 0 holds the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363369, 1);
        sparseIntArray.put(2131363630, 2);
        sparseIntArray.put(2131362015, 3);
        sparseIntArray.put(2131362501, 4);
        sparseIntArray.put(2131363362, 5);
        sparseIntArray.put(2131363194, 6);
        sparseIntArray.put(2131363562, 7);
        sparseIntArray.put(2131363085, 8);
        sparseIntArray.put(2131363716, 9);
    }

    public ListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private ListBinding(View view, Object[] bindings) {
        // Slots are passed out of order to match the base constructor: 3 is the add button, 4 the
        // floating button, 8 the list, 6 the refresh layout, 5 the tabs, 7 and 2 the two text
        // views, and 9 the progress view.
        super(null, view, (MaterialButton) bindings[3], (FloatingActionButton) bindings[4], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[6], (TabLayout) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[2], (WaitListProgress) bindings[9]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        // Nothing is bound here, so clearing the flags under the lock is all a pass does.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit ever set, and hasPendingBindings stays true until the next
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
