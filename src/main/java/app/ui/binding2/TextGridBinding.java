/*
 * Wraps the six-option grid layout, with no bound expressions. The constructor maps eight slots by
 * view id, passes six to the base class, clears the root's binding tag and requests a rebind. That
 * rebind only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TextGridBinding extends TextGridBaseBinding {

    /**
     * Every non-root slot (1 to 7) is found by id, so the root is the only tagged view and the
     * only one whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363630, 1);
        sViewsWithIds.put(2131362104, 2);
        sViewsWithIds.put(2131362108, 3);
        sViewsWithIds.put(2131362092, 4);
        sViewsWithIds.put(2131362114, 5);
        sViewsWithIds.put(2131362115, 6);
        sViewsWithIds.put(2131362112, 7);
    }

    public TextGridBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private TextGridBinding(View root, Object[] bindings) {
        // Slots go in as 4, 2, 3, 7, 5, 6 so the ids arrive sorted, with 2131362115 (slot 6) last
        // as hyphen.
        super(null, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
        );
        TextView headerText = (TextView) bindings[1];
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

    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
