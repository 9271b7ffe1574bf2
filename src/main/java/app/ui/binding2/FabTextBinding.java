/*
 * Wraps a layout holding a label and a floating action button, with no bound expressions.
 * Construction maps the two id-addressed views, clears the root's binding tag and requests a
 * rebind. executeBindings only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTextBinding extends FabTextBaseBinding {

    /**
     * Both non-root slots (1 and 2) are found by id, so the root in slot 0 is the only tagged view
     * and the only one whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362651, 1);
        sViewsWithIds.put(2131362034, 2);
    }

    public FabTextBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FabTextBinding(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[2]
            , (FloatingActionButton) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind; clearing the flag is what makes hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The -1 initializer runs before the constructor body, so invalidateAll in the constructor
     * always replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
