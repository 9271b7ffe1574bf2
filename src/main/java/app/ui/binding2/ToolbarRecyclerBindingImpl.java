/*
 * Builds the toolbar-and-list binding from an inflated root: mapBindings collects views into a
 * four-slot array by the ids in idToIndex, and the private constructor takes the toolbar from slot
 * 2 and the list from slot 3, tags the root and schedules a first pass. That pass binds nothing,
 * because executeBindings only clears the dirty bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131361945, 1);
        idToIndex.put(2131363369, 2);
        idToIndex.put(2131363067, 3);
    }

    public ToolbarRecyclerBindingImpl(View view) {
        // Slot 0 must hold a CoordinatorLayout, which the private constructor casts.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, idToIndex));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ToolbarRecyclerBindingImpl(View view, Object[] views) {
        super(null, view, (RecyclerView) views[3], (MaterialToolbar) views[2]);
        // The -1 is replaced with 1 by invalidateAll below, so a new binding reports pending
        // bindings until its first executeBindings.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) views[0]).setTag(null);
        // The root's tag is cleared only after mapBindings has read it; setRootTag then attaches
        // this binding to the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
