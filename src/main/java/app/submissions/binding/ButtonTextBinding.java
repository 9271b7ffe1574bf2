/*
 * Concrete binding for a small layout with a root, a text view and one button; it hands the button
 * to SubmitButtonBinding as actionButton. It binds no expressions, so invalidating and binding
 * only toggle the dirty flags.
 */
package app.submissions.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.branelor.thrillshare.R;

public final class ButtonTextBinding
        extends SubmitButtonBinding
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The text view and the button are found by id into slots 1 and 2; the root fills slot 0.
        VIEW_IDS.put(2131363630, 1);
        VIEW_IDS.put(2131362017, 2);
    }

    public long dirtyFlags;

    public ButtonTextBinding(View view) {
        // 3 is the array size covering slots 0 to 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_IDS));
    }

    private ButtonTextBinding(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[2]);
        this.dirtyFlags = -1;
        MaterialTextView materialTextView = (MaterialTextView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Links this binding to the root view so it can be found from that view.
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
            // Only the flags are reset; nothing is written to the views.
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
            // Non-zero so that hasPendingBindings is true until the next bind pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is rejected.
        return false;
    }
}
