package app.ui.bindings2;

import app.ui.binding2.ChatBaseBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;

/**
 * Has no child views, only its root layout.
 */
public final class ConstraintLayoutBindingImpl extends ChatBaseBinding {
    public long mDirtyFlags;

    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        // Always false; nothing is observed.
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requests a rebind after setting the dirty flag.
        this.E();
    }

    public ConstraintLayoutBindingImpl(View view) {
        // Size 1 holds just the root; no id map is needed.
        this(view, r_2.A(view, 1, null, null));
    }

    // The views are mapped once, before the superclass is built
    private ConstraintLayoutBindingImpl(View view, Object[] bindings) {
        super(0, view, null);
        this.mDirtyFlags = -1L;
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        // Clears the root's tag before the first bind.
        root.setTag(null);
        this.I(view);
        // Scheduled last, after setup.
        this.y();
    }
}
