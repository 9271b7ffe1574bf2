/*
 * Keeps a settings switch in step with the view model's enabled StateFlow. executeBindings
 * registers the flow in slot 0, reads its current Boolean and checks or unchecks toggleSwitch. An
 * emission reaches onFieldChange, which records bit 0x1 in pendingFlags; invalidateAll records
 * 0x4. Both bits fall inside mask 7, so either one runs the same read-and-set path.
 */
package app.ui.binding4;

import app.accountcenter.notifications.AnnouncementsNotificationsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SwitchSettingsBinding extends SwitchToolbarBinding {
    /**
     * Maps layout view ids to array indexes 2 to 8. Indexes 0 and 1 are the root and the switch,
     * whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;

    public long pendingFlags = -1L;

    public SwitchSettingsBinding(final View root) {
        // The length 9 is the highest index in VIEW_IDS, 8, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, SwitchSettingsBinding.VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private SwitchSettingsBinding(final View root, final Object[] views) {
        // views[1] becomes toggleSwitch and views[3] the toolbar, matching the positions in
        // SwitchToolbarBinding's constructor.
        super(null, root, (SwitchMaterial) views[1], (MaterialToolbar) views[3]);
        final AppBarLayout appBarLayout = (AppBarLayout) views[2];
        final MaterialCardView card = (MaterialCardView) views[6];
        final NestedScrollView scrollView = (NestedScrollView) views[4];
        final MaterialTextView textView8 = (MaterialTextView) views[8];
        final MaterialTextView textView7 = (MaterialTextView) views[7];
        final MaterialTextView textView5 = (MaterialTextView) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
        this.toggleSwitch.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which registers the flow and sets the switch's initial state.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        final MutableStateFlow enabledFlow = (MutableStateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        final long pendingFlags;
        // Copy and clear under the lock so an emission arriving during this pass sets bits for the
        // next one.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final AnnouncementsNotificationsViewModel viewModel = this.viewModel;
        boolean r = false;
        if ((pendingFlags & 7L) != 0x0L) {
            final Boolean fallback = null;
            MutableStateFlow enabled;
            if (viewModel != null) {
                enabled = viewModel.enabled;
            }
            else {
                enabled = null;
            }
            // Passing null releases any earlier collection in slot 0, so the switch stops
            // following a flow that is no longer the view model's.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabled);
            // safeUnbox turns null into false. Example: with no view model, enabled is null, the
            // value is null, r is false and the switch ends up unchecked.
            r = ViewDataBinding.safeUnbox(enabled != null ? (Boolean) enabled.getValue() : fallback);
        }
        // Same mask as the block above, so r is always computed before setChecked uses it.
        if ((pendingFlags & 0x7L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, r);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any bits already set; 4 lies inside mask 7, so the next pass
            // runs in full.
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(2131361945, 2);
        SwitchSettingsBinding.VIEW_IDS.put(2131363369, 3);
        SwitchSettingsBinding.VIEW_IDS.put(2131363253, 4);
        SwitchSettingsBinding.VIEW_IDS.put(2131363595, 5);
        SwitchSettingsBinding.VIEW_IDS.put(2131362317, 6);
        SwitchSettingsBinding.VIEW_IDS.put(2131363434, 7);
        SwitchSettingsBinding.VIEW_IDS.put(2131363433, 8);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
