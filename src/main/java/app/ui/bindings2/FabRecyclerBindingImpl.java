/*
 * Concrete binding that maps its views once through mapBindings into three slots (root,
 * RecyclerView and button) and hands them to FabRecyclerBinding. With no variables or observed
 * fields, setVariable rejects every id and executeBindings only resets the dirty flag. The flag is
 * -1 at construction, 1 after invalidateAll, which also requests a rebind, and 0 after execution.
 */
package app.ui.bindings2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabRecyclerBindingImpl extends FabRecyclerBinding {
    /**
     * View id to slot: the first id fills slot 1, the RecyclerView, and the second fills slot 2,
     * the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    static {
        sViewsWithIds.put(2131362277, 1);
        sViewsWithIds.put(2131362240, 2);
    }

    public FabRecyclerBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass is built
    private FabRecyclerBindingImpl(View view, Object[] bindings) {
        super(null, view, (FloatingActionButton) bindings[2], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then links this binding to the view before
        // invalidateAll schedules the first pass.
        root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
