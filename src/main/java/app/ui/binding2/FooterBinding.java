/*
 * Wraps the footer layout, whose root ConstraintLayout holds three views found by id; only the
 * button in slot 3 is kept. There are no binding expressions, so executeBindings only clears the
 * dirty flag that invalidateAll set, and hasPendingBindings reports true between those two calls.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class FooterBinding extends BaseFooterBinding {
    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131363630, 1);
        sparseIntArray.put(2131363590, 2);
        sparseIntArray.put(2131362112, 3);
    }

    public FooterBinding(View view) {
        // Four slots cover the root at 0 and the ids mapped to 1 through 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, VIEW_INDEXES));
    }

    // Hands the views found in the layout over to the base class fields.
    private FooterBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        // Nothing is bound here. Clearing the flag under the lock only ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
