/*
 * Concrete binding built only from views the caller has already found: its sole constructor takes
 * them as arguments and calls no mapBindings. It has no variables or observed fields. Nothing here
 * sets mDirtyFlags before invalidateAll, so it starts at 0 and hasPendingBindings returns false
 * until invalidateAll sets it to 1 and requests a rebind; executeBindings then resets it.
 */
package app.ui.bindings2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SectionsMenuBindingImpl extends SectionsMenuBinding {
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
        // Maps view ids to slots 1 and 2, in the form the other bindings pass to mapBindings.
        sViewsWithIds.put(2131363133, 1);
        sViewsWithIds.put(2131362240, 2);
    }

    public SectionsMenuBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, FloatingActionButton fabAddSection, SectionsMenu sectionsRv) {
        super(obj, view, constraintLayout, fabAddSection, sectionsRv);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
