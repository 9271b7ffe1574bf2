/*
 * Concrete binding for the list layout, whose root is a NestedScrollView. The public constructor
 * maps the root and five id-tagged views into a six-slot array, and the private one casts them
 * into the base class fields. The remaining methods only toggle dirtyFlags, because no
 * expressions, observed fields or variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;

public final class ListBindingImpl extends ListBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1; invalidateAll in the constructor sets it to 2 and executeBindings clears it,
     * and any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362203, 1);
        viewIds.put(2131363398, 2);
        viewIds.put(2131363045, 3);
        viewIds.put(2131363409, 4);
        viewIds.put(2131363715, 5);
    }

    public ListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }
    private ListBindingImpl(View root, Object[] bindings) {
        // Index 1, the container, is the first argument; then come 3 for the RecyclerView, 2 and 4
        // for the two texts, and 5 for the loader.
        super(null, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (WaitListProgress) bindings[5]);
        ((NestedScrollView) bindings[0]).setTag(null);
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
