/*
 * Binds the inflated app bar list layout to typed view fields, with no bound expressions. The
 * public constructor collects views into an index array through viewIds, and the private one casts
 * entries 2 to 4 into the base class fields. The other methods only move dirtyFlags between
 * nonzero, meaning a rebind is pending, and zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarListBindingImpl extends ListToolbarBaseBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll then sets it to 1, and the
     * next executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131361944, 1);
        viewIds.put(2131363369, 2);
        viewIds.put(2131363051, 3);
        viewIds.put(2131362971, 4);
    }

    public AppBarListBindingImpl(View root) {
        // Size 5 is index 0 for the root plus indexes 1 to 4 listed in viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }
    private AppBarListBindingImpl(View root, Object[] bindings) {
        super(null, root, (WaitProgress) bindings[4], (RecyclerView) bindings[3], (MaterialToolbar) bindings[2]);
        // The cast throws ClassCastException if index 1 is not an AppBarLayout; after the root's
        // tag is cleared, setRootTag attaches this binding so it can be found from the root view
        // later.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
