/*
 * Concrete binding for the checkable card layout, whose root is a CardView. The public constructor
 * gathers the root and four id-tagged views into a five-slot array, and the private constructor
 * casts them into the base class fields. After that, dirtyFlags tracks only whether a rebind is
 * pending, as no expressions or variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckableCardBindingImpl extends CheckableCardBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1; the constructor's invalidateAll lowers it to 1, and executeBindings sets it to
     * 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362629, 1);
        viewIds.put(2131363404, 2);
        viewIds.put(2131362149, 3);
        viewIds.put(2131362068, 4);
    }

    public CheckableCardBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }
    private CheckableCardBindingImpl(View root, Object[] bindings) {
        // Array order differs from argument order: the image is index 1, the label 2, the check
        // box 3 and the button 4, matching the values put into viewIds.
        super(null, root, (MaterialButton) bindings[4], (MaterialCheckBox) bindings[3], (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
