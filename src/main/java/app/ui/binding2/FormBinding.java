/*
 * Wraps the form layout, mapping fifteen view ids into slots 1 to 15 beside the root
 * ConstraintLayout in slot 0. The constructor passes six of those views to BaseFormBinding: the
 * toolbar, a text label, the radio group, the required name input, a material text view and the
 * submit button. There are no binding expressions, so executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FormBinding extends BaseFormBinding {
    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        // Each entry maps a view id to its slot. A view whose id is missing from this table is not
        // placed in its slot, so the matching cast in the constructor would pass null.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131363012, 1);
        sparseIntArray.put(2131363369, 2);
        sparseIntArray.put(2131362652, 3);
        sparseIntArray.put(2131363630, 4);
        sparseIntArray.put(2131363588, 5);
        sparseIntArray.put(2131363020, 6);
        sparseIntArray.put(2131362992, 7);
        sparseIntArray.put(2131362993, 8);
        sparseIntArray.put(2131362988, 9);
        sparseIntArray.put(2131362994, 10);
        sparseIntArray.put(2131363430, 11);
        sparseIntArray.put(2131362800, 12);
        sparseIntArray.put(2131362476, 13);
        sparseIntArray.put(2131363591, 14);
        sparseIntArray.put(2131362126, 15);
    }

    public FormBinding(View view) {
        // 16 slots hold the root at 0 plus indexes 1 to 15; a smaller count would not fit index
        // 15.
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, VIEW_INDEXES));
    }

    // Hands the views found in the layout over to the base class fields.
    private FormBinding(View view, Object[] bindings) {
        // Slot 15 is the button, 13 the name input, 6 the radio group, 2 the toolbar, 5 the
        // TextView and 14 the MaterialTextView. The other slots are looked up but not stored.
        super(null, view, (MaterialButton) bindings[15], (RequiredFieldTextInputEditText) bindings[13],
                (RadioGroup) bindings[6], (MaterialToolbar) bindings[2], (TextView) bindings[5],
                (MaterialTextView) bindings[14]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            // The exact bit does not matter because executeBindings tests none. Any nonzero value
            // keeps hasPendingBindings true.
            this.mDirtyFlags = 2L;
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
