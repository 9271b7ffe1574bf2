/*
 * Concrete binding for a layout with a root ConstraintLayout and one MaterialButton, mapped once
 * through mapBindings into two slots. It has no variables or observed fields, so setVariable
 * always returns false and executeBindings only clears the dirty flag that invalidateAll set to 1.
 */
package app.ui.bindings2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBindingImpl extends MaterialButtonBinding {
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
        // The single id fills slot 1, the button; slot 0 is the root.
        sViewsWithIds.put(2131363132, 1);
    }

    public MaterialButtonBindingImpl(View view) {
        // Two slots: the root and the button.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass is built
    private MaterialButtonBindingImpl(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        this.setRootTag(view);
        // Overwrites the -1 with 1 and requests a rebind, so the first pass runs and clears the
        // flag to 0.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
