/*
 * Binds a switch's checked state to the postsEnabledCopy StateFlow of ModeratedPostsViewModel. The
 * constructor locates the views with mapBindings and then invalidates. executeBindings registers
 * the flow in slot 0 and sets the switch. A later emission sets bit 1 through onFieldChange, which
 * triggers another pass.
 */
package app.ui.binding4;

import app.accountcenter.notifications.ModeratedPostsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ToolbarSwitchBindingImpl extends ToolbarSwitchBinding {
    /**
     * Six id-mapped views fill slots 2 to 7 of an eight-slot array. Slot 0 is the root and slot 1
     * is the tagged switch.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks the flow slot and bit 4 marks a full invalidation. Both are read through mask 7.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the flow, is the only observed source, and only field id 0 marks it dirty.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131361945, 2);
        VIEWS_WITH_IDS.put(2131363369, 3);
        VIEWS_WITH_IDS.put(2131363253, 4);
        VIEWS_WITH_IDS.put(2131362317, 5);
        VIEWS_WITH_IDS.put(2131363480, 6);
        VIEWS_WITH_IDS.put(2131363479, 7);
    }

    public ToolbarSwitchBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, VIEWS_WITH_IDS));
    }

    private ToolbarSwitchBindingImpl(View view, Object[] bindings) {
        // The toolbar comes from id-mapped slot 3. The other id-mapped views are not stored.
        super(null, view, (SwitchMaterial) bindings[1], (MaterialToolbar) bindings[3]);
        // Starting at -1 marks everything dirty, and invalidateAll then narrows this to bit 4.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toggle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean checked;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ModeratedPostsViewModel moderatedPostsViewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            MutableStateFlow postsEnabledCopy = moderatedPostsViewModel != null ? moderatedPostsViewModel.postsEnabledCopy : null;
            // Registering on each pass moves observation to the current flow, or drops it when the
            // flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, postsEnabledCopy);
            // A missing view model, flow or value unboxes to false, which leaves the switch
            // unchecked.
            checked = safeUnbox(postsEnabledCopy != null ? (Boolean) postsEnabledCopy.getValue() : null);
        } else {
            checked = false;
        }
        if ((dirtyFlags & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
