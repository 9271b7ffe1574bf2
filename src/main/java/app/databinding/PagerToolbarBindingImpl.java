/*
 * Finds the pager layout's views, checks the app bar's type and passes the rest to the base class.
 * No data is bound: invalidateAll sets flag 2 during construction, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class PagerToolbarBindingImpl extends PagerToolbarBinding {
    public static final SparseIntArray childViewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Maps layout view ids to slots 1 to 5; slot 0 is the root layout.
        childViewIds.put(2131361953, 1);
        childViewIds.put(2131363369, 2);
        childViewIds.put(2131363256, 3);
        childViewIds.put(2131362918, 4);
        childViewIds.put(2131362971, 5);
    }

    public PagerToolbarBindingImpl(View view) {
        // Six slots: the root plus five mapped views.
        this(view, mapBindings(null, view, 6, null, childViewIds));
    }

    // Receives the views collected once from the layout.
    private PagerToolbarBindingImpl(View view, Object[] bindings) {
        // Slot 4 is the pager, 5 the progress view, 3 the tabs and 2 the toolbar; slot 1 is the
        // app bar, which gets no field.
        super(null, view, (ViewPager2) bindings[4], (WaitProgress) bindings[5], (TabLayout) bindings[3], (MaterialToolbar) bindings[2]);
        // Only checks the view type.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 only has to be nonzero; hasPendingBindings tests the flags against 0
            // alone.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
