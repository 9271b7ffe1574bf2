/*
 * Concrete binding for the buttons-and-list layout. The constructor maps the inflated hierarchy
 * into a five-slot array, hands three slots to the base class and then marks the binding dirty.
 * The layout has no variables or observed fields, so executeBindings only clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.branelor.thrillshare.R;

public final class ButtonsListBinding extends ButtonsListBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so the binding reports pending work even before the constructor's invalidateAll
     * replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    // Layout view ids mapped to their binding indices.
    static {
        viewIdMap.put(2131363630, 1);
        viewIdMap.put(2131363062, 2);
        viewIdMap.put(2131362122, 3);
        viewIdMap.put(2131362081, 4);
    }

    public ButtonsListBinding(View view) {
        // Slot 0 is the root and slots 1 to 4 come from viewIdMap, so the array size must stay one
        // above the highest mapped index.
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private ButtonsListBinding(View view, Object[] views) {
        super(null, view, (MaterialButton) views[4], (MaterialButton) views[3], (RecyclerView) views[2]);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
