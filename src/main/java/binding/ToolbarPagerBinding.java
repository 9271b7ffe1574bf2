/*
 * Puts the name from the view model's info LiveData into the toolbar subtitle of a screen with a
 * toolbar, tabs and a pager. onFieldChange sets dirty bit 1 when the observed LiveData emits, and
 * invalidateAll sets bit 4. For any bit in mask 7, executeBindings re-registers the observer on
 * the current info LiveData and applies its name. viewModel is a plain field, so assigning it
 * needs a following invalidateAll.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.brivonor.BrivoNorInfoUi;
import app.brivonor.BrivoNorInfoViewModel;

public final class ToolbarPagerBinding extends BaseToolbarPagerBinding {
    public long mDirtyFlags = -1L;
    /**
     * Maps three view ids to slots 2, 3 and 4 so that mapBindings finds the AppBarLayout, tab
     * strip and pager by id; only the root and toolbar tags are cleared.
     */
    public static final SparseIntArray sViewsWithIds;


    public ToolbarPagerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ToolbarPagerBinding(View root, Object[] bindings) {
        super(null, root, (ViewPager) bindings[4], (TabLayout) bindings[3], (MaterialToolbar) bindings[1]);
        AppBarLayout layout = (AppBarLayout) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and only field id 0 on it marks the binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        LiveData info = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrivoNorInfoViewModel brivoNorInfoViewModel = this.viewModel;
        long infoChanged = dirtyFlags & 7;
        String name = null;
        if (infoChanged != 0) {
            LiveData info;
            if (brivoNorInfoViewModel != null) {
                info = brivoNorInfoViewModel.info;
            } else {
                info = null;
            }
            // Keeps slot 0 observing whichever LiveData the model holds now, or nothing if the
            // model is null.
            updateLiveDataRegistration(0, info);
            BrivoNorInfoUi brivoNorInfoUi;
            if (info != null) {
                brivoNorInfoUi = (BrivoNorInfoUi) info.getValue();
            } else {
                brivoNorInfoUi = null;
            }
            if (brivoNorInfoUi != null) {
                name = brivoNorInfoUi.name;
            }
        }
        if (infoChanged != 0) {
            // A missing model, LiveData, value or name leaves the subtitle null.
            this.toolbar.setSubtitle(name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361945, 2);
        sViewsWithIds.put(2131363258, 3);
        sViewsWithIds.put(2131362605, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
