/*
 * Finds the layout's two buttons, the list and the three text views by id and passes them to the
 * base class. Construction ends with invalidateAll, which sets flag 1 and requests a rebind;
 * executeBindings binds nothing and only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ThreeTextBindingImpl extends ThreeTextBinding {
    /**
     * Maps layout view ids to slots 1 to 6; slot 0 is the root layout, whose tag the constructor
     * clears.
     */
    public static final SparseIntArray childViewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        childViewIds.put(2131363396, 1);
        childViewIds.put(2131363394, 2);
        childViewIds.put(2131363395, 3);
        childViewIds.put(2131363048, 4);
        childViewIds.put(2131362062, 5);
        childViewIds.put(2131362058, 6);
    }

    public ThreeTextBindingImpl(View view) {
        // Seven slots: the root plus six mapped views.
        this(view, mapBindings(null, view, 7, null, childViewIds));
    }

    // Receives the views collected once from the layout.
    private ThreeTextBindingImpl(View view, Object[] bindings) {
        // Slot 6 is the first button, 5 the second, 4 the list, 2 the first text, 3 the second
        // text and 1 the third text.
        super(null, view, (MaterialButton) bindings[6], (MaterialButton) bindings[5], (RecyclerView) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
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
            // Any nonzero value makes hasPendingBindings true until the rebind runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
