/*
 * Concrete binding that finds its views once through mapBindings and has no variables or observed
 * fields, so executeBindings only clears the dirty flag. mDirtyFlags starts at -1; invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings resets it to 0. hasPendingBindings
 * reports whether it is non-zero.
 */
package app.ui.bindings2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.BadgeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BadgeBindingImpl extends BadgeBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns: slot 1 holds the badge, slot 2
     * the button, and slot 0 the root.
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
        sViewsWithIds.put(2131363027, 1);
        sViewsWithIds.put(2131362490, 2);
    }

    public BadgeBindingImpl(View view) {
        // Three slots: the root plus the two mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass is built
    private BadgeBindingImpl(View view, Object[] bindings) {
        super(null, view, (FloatingActionButton) bindings[2], (BadgeView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag, after which setRootTag links this binding to the view.
        root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
