/*
 * Shows the class name held in a view model's LiveData as the action button's text, and keeps it
 * current by observing that LiveData. executeBindings reads the view model, registers its
 * classesLiveData at local slot 0 and writes the value's className. When that LiveData changes,
 * onFieldChange raises bit 1, so the next pass repeats the read. The constructor maps the views,
 * clears the two tagged views' tags and calls invalidateAll.
 */
package app.databinding2;

import app.assignments.AssignmentsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.util.TextBindingAdapters;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import classroom.ClassInfo;

public final class TabbedRefreshBinding extends RefreshListBinding {
    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is raised by a LiveData change and bit 4 by invalidateAll; executeBindings acts when
     * any bit of mask 7 is present.
     */
    public long mDirtyFlags;

    public TabbedRefreshBinding(View root) {
        // The 11 slots hold indices 0 to 10. Slots 0 and 1 are tagged views, and the rest come
        // from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private TabbedRefreshBinding(View root, Object[] bindings) {
        super(null, root, (Chip) bindings[7], (ImageView) bindings[10], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (TabLayout) bindings[4], (MaterialTextView) bindings[8], (MaterialButton) bindings[1], (WaitListProgress) bindings[9]);
        // The -1 is replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        MaterialTextView otherText = (MaterialTextView) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // The static block runs at class initialisation, before any constructor, so placing it
        // after the constructors does not change the mapping.
        TabbedRefreshBinding.sViewsWithIds.put(2131363369, 2);
        TabbedRefreshBinding.sViewsWithIds.put(2131363630, 3);
        TabbedRefreshBinding.sViewsWithIds.put(2131363259, 4);
        TabbedRefreshBinding.sViewsWithIds.put(2131363196, 5);
        TabbedRefreshBinding.sViewsWithIds.put(2131363065, 6);
        TabbedRefreshBinding.sViewsWithIds.put(2131362019, 7);
        TabbedRefreshBinding.sViewsWithIds.put(2131363563, 8);
        TabbedRefreshBinding.sViewsWithIds.put(2131363716, 9);
        TabbedRefreshBinding.sViewsWithIds.put(2131362628, 10);
    }

    @Override  // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldID, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registration, made in executeBindings, so any other slot reports no
        // change.
        if(localFieldID != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        // Only field id 0 counts. Bit 1 is raised and true is returned, which makes the library
        // schedule a rebind.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override  // androidx.databinding.r_2
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read-and-clear under the lock keeps a change raised during the pass for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AssignmentsViewModel viewModel = this.mViewModel;
        String actionBarTitle = null;
        if((dirtyFlags & 7L) != 0L) {
            LiveData classesLiveData = null;
            if(viewModel != null) {
                classesLiveData = viewModel.classesLiveData;
            }
            // Registered again on every pass, so a different view model or LiveData replaces the
            // observed one; with a null view model, null is passed.
            this.updateLiveDataRegistration(0, classesLiveData);
            ClassInfo classInfo = null;
            if(classesLiveData != null) {
                classInfo = (ClassInfo) classesLiveData.getValue();
            }
            // If the view model, its LiveData, the value or the class name is null, null goes to
            // setText.
            if(classInfo != null) {
                actionBarTitle = classInfo.className;
            }
        }
        if((dirtyFlags & 7L) != 0L) {
            TextBindingAdapters.setText(this.actionButton, actionBarTitle);
        }
    }

    @Override  // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in mask 7, so the pass after construction reads and registers the
            // LiveData.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and returns false for each.
        return false;
    }
}
