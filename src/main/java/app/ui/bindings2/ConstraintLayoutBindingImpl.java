/*
 * Binding, as a ChatBaseBinding, for a layout whose only mapped view is its root ConstraintLayout,
 * so mapBindings gets one slot and no id map. It has no variables or observed fields, so
 * executeBindings only clears the dirty flag. That flag starts at -1, becomes 1 in invalidateAll
 * along with a rebind request, and returns to 0 once bindings run.
 */
package app.ui.bindings2;

import app.ui.binding2.ChatBaseBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ConstraintLayoutBindingImpl extends ChatBaseBinding {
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
            // Any non-zero value, including the constructor's -1, means bindings are pending.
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

    public ConstraintLayoutBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    // The views are mapped once, before the superclass is built
    private ConstraintLayoutBindingImpl(View view, Object[] bindings) {
        super(0, view, null);
        this.mDirtyFlags = -1L;
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
