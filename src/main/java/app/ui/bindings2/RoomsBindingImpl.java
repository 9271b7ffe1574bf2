/*
 * Binds the main layout, including a rooms_menu layout whose binding is kept as roomsDrawer, and
 * keeps that child in step by passing on the lifecycle owner, invalidation, pending checks and
 * execution. mDirtyFlags uses two bits: 1 when the child reports a change and 2 after
 * invalidateAll. The view-only constructor maps six slots, links the child and schedules the first
 * binding pass.
 */
package app.ui.bindings2;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.branelor.thrillshare.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RoomsBindingImpl extends RoomsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding linked by setContainedBinding. Only its field id 0
        // marks this binding dirty; any other id leaves the flags alone.
        if (localFieldId == 0) {
            BadgeBinding binding = (BadgeBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layout observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.roomsDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The binding clears its own flags first, and then the included binding runs its pending
        // work.
        executeBindingsOn(this.roomsDrawer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: the screen is pending if either it or the child is dirty.
        if (this.roomsDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is kept apart from the child-change bit 1: an invalidate followed by a child
            // change gives 3, and executeBindings clears both to 0.
            this.mDirtyFlags = 2;
        }
        this.roomsDrawer.invalidateAll();
        this.requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 holds the rooms_menu include, whose binding mapBindings places in
        // slot 2.
        includedLayouts.setIncludes(1, new String[]{"rooms_menu"}, new int[]{2}, new int[]{R.layout.rooms_menu});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 5, which the private constructor reads as the progress bar,
        // the secondary button and the primary button.
        sViewsWithIds.put(2131362983, 3);
        sViewsWithIds.put(2131362570, 4);
        sViewsWithIds.put(2131362267, 5);
    }

    public RoomsBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, BadgeBinding roomsDrawer, ProgressBar progressBar) {
        // Only passes the views on; it does not link the child, set the root tag or invalidate.
        super(obj, view, constraintLayout, constraintLayout2, floatingActionButton, floatingActionButton2, roomsDrawer, progressBar);
    }

    /**
     * The constructor the app's mapper calls for main_activity, as generated code writes it (the
     * first-commit mapper holds this body inlined): the root is slot 0, the tagged content layout
     * slot 1, the included rooms_menu binding slot 2, the progress bar and the two buttons slots 3 to 5.
     */
    public RoomsBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, includedLayouts, sViewsWithIds));
    }

    private RoomsBindingImpl(View root, Object[] bindings) {
        // Slot 0, the root, becomes bottomLayout and slot 1 becomes topLayout; slot 5 is the
        // primary button and slot 4 the secondary.
        this(null, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (FloatingActionButton) bindings[5], (FloatingActionButton) bindings[4], (BadgeBinding) bindings[2], (ProgressBar) bindings[3]);
        this.mDirtyFlags = -1L;
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Changes inside the included layout reach this binding through this link.
        setContainedBinding(this.roomsDrawer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
