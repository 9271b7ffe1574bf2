/*
 * Concrete binding for the swipeable card layout, whose root is a ConstraintLayout. The public
 * constructor maps the root and six id-tagged views into a seven-slot array, and the private one
 * casts them and hands them to SwipeCardBinding. The other methods keep only dirtyFlags, since no
 * expressions, observed fields or variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SwipeCardBindingImpl extends SwipeCardBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1; invalidateAll in the constructor sets it to 1 and executeBindings sets it to
     * 0, so hasPendingBindings is true from construction until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362294, 1);
        viewIds.put(2131361988, 2);
        viewIds.put(2131363353, 3);
        viewIds.put(2131363397, 4);
        viewIds.put(2131363405, 5);
        viewIds.put(2131362494, 6);
    }

    public SwipeCardBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }
    private SwipeCardBindingImpl(View root, Object[] bindings) {
        // The card is index 1, the action button 2, the TimeAgo view 3, the two texts 4 and 5, and
        // the fab 6.
        super(null, root, (MaterialButton) bindings[2], (SwipeableCardView) bindings[1], (FloatingActionButton) bindings[6], (TimeAgo) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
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
