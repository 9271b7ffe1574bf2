/*
 * Locates the row's check box, both images and the title by id and passes them to the base class.
 * No data is bound, so a rebind only clears the flag that invalidateAll set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemCheckBoxBindingImpl extends ItemCheckBoxBinding {
    /**
     * Maps layout view ids to slots 1 to 4; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray childViewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        childViewIds.put(2131362630, 1);
        childViewIds.put(2131363423, 2);
        childViewIds.put(2131362632, 3);
        childViewIds.put(2131362150, 4);
    }

    public ItemCheckBoxBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, childViewIds));
    }

    // Receives the views collected once from the layout.
    private ItemCheckBoxBindingImpl(View view, Object[] bindings) {
        // Slot 4 is the check box, 1 the first image, 3 the second image and 2 the title.
        super(null, view, (MaterialCheckBox) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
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
