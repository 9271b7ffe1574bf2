/*
 * Finds the form layout's views and passes the typed ones to the base class. No data is bound, so
 * executeBindings only clears the pending flag. invalidateAll, called at the end of construction,
 * sets flag 1 and requests a rebind, and hasPendingBindings reports true until that rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FormToolbarBindingImpl extends FormToolbarBinding {
    /**
     * Maps layout view ids to slots 1 to 7; slot 0 is the root layout, whose tag the constructor
     * clears.
     */
    public static final SparseIntArray childViewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        childViewIds.put(2131361951, 1);
        childViewIds.put(2131363369, 2);
        childViewIds.put(2131362172, 3);
        childViewIds.put(2131363342, 4);
        childViewIds.put(2131362474, 5);
        childViewIds.put(2131362125, 6);
        childViewIds.put(2131362971, 7);
    }

    public FormToolbarBindingImpl(View view) {
        // Eight slots: the root plus the seven mapped views.
        this(view, mapBindings(null, view, 8, null, childViewIds));
    }

    // Receives the views collected once from the layout.
    private FormToolbarBindingImpl(View view, Object[] bindings) {
        // Slots 6, 3, 5, 7 and 2 become the submit button, check box, input field, progress view
        // and toolbar.
        super(null, view, (MaterialButton) bindings[6], (AppCompatCheckBox) bindings[3], (RequiredFieldTextInputEditText) bindings[5], (WaitProgress) bindings[7], (MaterialToolbar) bindings[2]);
        // Only check the view types.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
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
            // Clearing the flag is the whole rebind, since no view takes a bound value.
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
