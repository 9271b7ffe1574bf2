package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds main_activity, a layout that has no variables; it only resolves the views and clears the
 * root tag.
 */
public final class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the header (a plain included layout), the snackbar container, the
        // navigation host and the home button are found by id.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.nav_host_fragment_thrillshare, 2);
        sViewsWithIds.put(R.id.navHostFragmentThrillshare, 3);
        sViewsWithIds.put(R.id.homeButton, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(View root, Object[] bindings) {
        super(null, root, 0
            , MainHeaderBinding.bind((View) bindings[1])
            , (FloatingActionButton) bindings[4]
            , (View) bindings[3]
            , new app.ui.bindings2.BadgeBindingImpl(((View) bindings[1]).findViewById(R.id.badge_binding))
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no data change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no variables to apply; a rebind only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
