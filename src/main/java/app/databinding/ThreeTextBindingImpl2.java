/*
 * Concrete binding for the icon-and-two-texts layout, whose root is a ConstraintLayout. The public
 * constructor maps the root and three id-tagged views into a four-slot array. The private one
 * casts them into the base fields in index order 1 to 3, and the remaining methods only track
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ThreeTextBindingImpl2 extends ThreeTextBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 2, and executeBindings clears it to
     * 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362629, 1);
        viewIds.put(2131363017, 2);
        viewIds.put(2131363018, 3);
    }

    public ThreeTextBindingImpl2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }
    private ThreeTextBindingImpl2(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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

    /**
     * No variable ids are accepted, so every call returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
