/*
 * Finds the list layout's three views and passes them to the base class. No data is bound:
 * invalidateAll sets flag 1 at construction, and executeBindings just resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.textview.MaterialTextView;

public final class ListProgressBindingImpl extends ListProgressBinding {
    /**
     * Maps layout view ids to slots 1 to 3; slot 0 is the root layout.
     */
    public static final SparseIntArray childViewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        childViewIds.put(2131363410, 1);
        childViewIds.put(2131363061, 2);
        childViewIds.put(2131363712, 3);
    }

    public ListProgressBindingImpl(View view) {
        // Four slots: the root plus three mapped views.
        this(view, mapBindings(null, view, 4, null, childViewIds));
    }

    // Receives the views collected once from the layout.
    private ListProgressBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the RecyclerView, 1 the text view and 3 the progress view.
        super(null, view, (RecyclerView) bindings[2], (MaterialTextView) bindings[1], (WaitListProgress) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind, as nothing is bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
