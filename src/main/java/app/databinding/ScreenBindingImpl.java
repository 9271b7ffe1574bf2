/*
 * Concrete binding for the screen layout, whose root is a ConstraintLayout. The public constructor
 * maps the root and twelve id-tagged views into a thirteen-slot array. The private constructor
 * hands ten of those views to ScreenBinding2 and casts the app bar and an inner container without
 * storing them. dirtyFlags then only records whether a rebind is pending, since executeBindings
 * sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScreenBindingImpl extends ScreenBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 2, and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131361944, 1);
        viewIds.put(2131363369, 2);
        viewIds.put(2131363372, 3);
        viewIds.put(2131362067, 4);
        viewIds.put(2131363400, 5);
        viewIds.put(2131363417, 6);
        viewIds.put(2131363051, 7);
        viewIds.put(2131363713, 8);
        viewIds.put(2131362200, 9);
        viewIds.put(2131362059, 10);
        viewIds.put(2131362063, 11);
        viewIds.put(2131362971, 12);
    }

    public ScreenBindingImpl(View root) {
        // 13 slots: index 0 for the root plus indexes 1 to 12 from viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, viewIds));
    }
    private ScreenBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base class order, not the index order: the buttons come from 10 and
        // 11, the fab from 4, the indicators from 12 and 8, the RecyclerView from 7, and the
        // toolbar, title and two texts from 2, 3, 5 and 6.
        super(null, root,
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[11],
                (FloatingActionButton) bindings[4],
                (WaitProgress) bindings[12],
                (RecyclerView) bindings[7],
                (MaterialToolbar) bindings[2],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (WaitListProgress) bindings[8]);
        // Each cast throws ClassCastException if the view at index 1 or 9 has another type;
        // neither view is passed to the base class.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
