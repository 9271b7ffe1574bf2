/*
 * Binds the options sheet layout, which has no variables: the constructor finds two views by id
 * and keeps the slot 2 view as the title view, and a binding pass only clears the dirty bit.
 */
package app.submissions.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;

public final class SubmissionHeaderBindingImpl extends ItemTextBinding {
    /**
     * Maps two layout ids to slots 1 and 2; the slot 1 view is found but kept by no field.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363630, 1);
        viewIdMap.put(2131362108, 2);
    }

    public SubmissionHeaderBindingImpl(View view) {
        // Three slots: the root at 0 plus the two id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private SubmissionHeaderBindingImpl(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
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
            this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings return true until the next pass zeroes the flags.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
