/*
 * Binds a switch's checked state to the chatEmailEnabledCopy StateFlow of
 * NotificationPreferencesViewModel. The constructor locates the views with mapBindings and then
 * invalidates. executeBindings registers the flow in slot 0 and sets the switch. When the flow
 * emits, onFieldChange sets bit 1, and the next pass re-reads the value.
 */
package app.ui.binding4;

import app.accountcenter.notifications.NotificationPreferencesViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsToolbarBindingImpl extends SettingsToolbarBinding {
    /**
     * Ten id-mapped views fill slots 2 to 11 of a twelve-slot array. Slot 0 is the root and slot 1
     * is the tagged switch.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks the flow slot and bit 4 marks a full invalidation. executeBindings checks both
     * through mask 7.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the flow registered in executeBindings, and only field id 0
        // marks it dirty.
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
        VIEWS_WITH_IDS.put(2131363573, 5);
        VIEWS_WITH_IDS.put(2131363572, 6);
        VIEWS_WITH_IDS.put(2131363684, 7);
        VIEWS_WITH_IDS.put(2131363595, 8);
        VIEWS_WITH_IDS.put(2131362317, 9);
        VIEWS_WITH_IDS.put(2131363480, 10);
        VIEWS_WITH_IDS.put(2131363479, 11);
    }

    public SettingsToolbarBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, VIEWS_WITH_IDS));
    }

    private SettingsToolbarBindingImpl(View view, Object[] bindings) {
        // The toolbar comes from id-mapped slot 3. The other id-mapped views are resolved but not
        // stored.
        super(null, view, (SwitchMaterial) bindings[1], (MaterialToolbar) bindings[3]);
        // Starting at -1 marks everything dirty, and invalidateAll then narrows this to bit 4,
        // which mask 7 still covers.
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
        NotificationPreferencesViewModel notificationPreferencesViewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            MutableStateFlow chatEmailEnabledCopy = notificationPreferencesViewModel != null ? notificationPreferencesViewModel.chatEmailEnabledCopy : null;
            // Registering on each pass follows the current flow reference, and a null flow drops
            // observation.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, chatEmailEnabledCopy);
            // A null view model, flow or value gives false, so the switch shows unchecked.
            checked = safeUnbox(chatEmailEnabledCopy != null ? (Boolean) chatEmailEnabledCopy.getValue() : null);
        } else {
            checked = false;
        }
        if ((dirtyFlags & 7) != 0) {
            // This check uses the same mask as the one above, so checked is written only when it
            // has just been computed.
            CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
