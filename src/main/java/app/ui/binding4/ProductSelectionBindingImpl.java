/*
 * Binds a notifications settings screen, made of three tappable cards and a label, to
 * AccountNotificationsViewModel. Each card gets a click relay with its own callback id, and
 * onItemClick turns that id into a navigation action posted through the view model. The label
 * shows the current value of the view model's timeZoneStateCopy StateFlow. That flow is registered
 * as an observed field, so each emission raises a dirty bit and leads to a new executeBindings
 * pass.
 */
package app.ui.binding4;

import app.accountcenter.notifications.AccountNotificationsViewModel;

import androidx.navigation.ActionOnlyNavDirections;
import app.common.util.TextBindingAdapters;
import com.branelor.thrillshare.R;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.clicks.ItemCallbackClickRelay;
import app.ui.dialog.BaseViewModel;
import callbacks.ItemClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProductSelectionBindingImpl extends CardsToolbarBinding implements ItemClickCallback {
    /**
     * Maps view ids to slots 5 to 26 of the 27-slot array; slots 0 to 4 (the root, the label and
     * the three cards) are found through binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a StateFlow emission, bit 2 a new view model and bit 4 a full invalidation; the
     * starting value is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Relays with callback ids 1, 2 and 3, all calling back into onItemClick.
     */
    public final ItemCallbackClickRelay firstClickListener;
    public final ItemCallbackClickRelay secondClickListener;
    public final ItemCallbackClickRelay thirdClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131361945, 5);
        sparseIntArray.put(2131363369, 6);
        sparseIntArray.put(2131363253, 7);
        sparseIntArray.put(2131362849, 8);
        sparseIntArray.put(2131363553, 9);
        sparseIntArray.put(2131363629, 10);
        sparseIntArray.put(2131362337, 11);
        sparseIntArray.put(2131362669, 12);
        sparseIntArray.put(2131363572, 13);
        sparseIntArray.put(2131362678, 14);
        sparseIntArray.put(2131363552, 15);
        sparseIntArray.put(2131363549, 16);
        sparseIntArray.put(2131362676, 17);
        sparseIntArray.put(2131362634, 18);
        sparseIntArray.put(2131363437, 19);
        sparseIntArray.put(2131363436, 20);
        sparseIntArray.put(2131362633, 21);
        sparseIntArray.put(2131363577, 22);
        sparseIntArray.put(2131362693, 23);
        sparseIntArray.put(2131363586, 24);
        sparseIntArray.put(2131363585, 25);
        sparseIntArray.put(2131362692, 26);
    }

    public ProductSelectionBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 27, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private ProductSelectionBindingImpl(View view, Object[] bindings) {
        // The cards come from slots 3, 2 and 4 and the label from slot 1, matching the tagged
        // views whose tags are cleared just below.
        super(null, view, (MaterialCardView) bindings[3], (MaterialCardView) bindings[2], (MaterialCardView) bindings[4],
                (MaterialCardView) bindings[11], (ConstraintLayout) bindings[8], (MaterialToolbar) bindings[6],
                (MaterialTextView) bindings[20], (MaterialTextView) bindings[16], (MaterialTextView) bindings[1]);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelThree.setTag(null);
        setRootTag(view);
        // Each relay's id is the value that onItemClick switches on.
        this.secondClickListener = new ItemCallbackClickRelay(2, this);
        this.thirdClickListener = new ItemCallbackClickRelay(3, this);
        this.firstClickListener = new ItemCallbackClickRelay(1, this);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which both the text mask 7 and the listener mask 4 include, so the
            // label and all three listeners are refreshed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only the timeZoneStateCopy flow at local field 0 with field id 0 raises bit 1.
        if (localFieldId != 0) {
            return false;
        }
        MutableStateFlow observableAttachment = (MutableStateFlow) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.ui.binding4.ProductSelectionBinding
    public final void setViewModel(AccountNotificationsViewModel viewModel) {
        // mViewModel belongs to the base binding; it is set before bit 2 is raised, so the rebind
        // reads the new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells observers of this binding that property id 45 changed.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // callbacks.ItemClickCallback
    public final void onItemClick(int callbackId) {
        // Id 1 navigates to the messages notifications screen, id 2 to announcements and id 3 to
        // moderated posts; any other id, or a missing view model, does nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    BaseViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.post(new ActionOnlyNavDirections(R.id.action_notifications_fragment_to_moderatedPostsNotificationsFragment));
                        return;
                    }
                    return;
                }
                return;
            }
            BaseViewModel mViewModel2 = this.mViewModel;
            if (mViewModel2 != null) {
                mViewModel2.post(new ActionOnlyNavDirections(R.id.action_notifications_fragment_to_announcementsNotificationsFragment));
                return;
            }
            return;
        }
        BaseViewModel mViewModel3 = this.mViewModel;
        if (mViewModel3 != null) {
            mViewModel3.post(new ActionOnlyNavDirections(R.id.action_notifications_fragment_to_messagesNotificationsFragment));
        }
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long dirtyBits;
        String str;
        StateFlow timeZoneStateCopy;
        // The flags are taken and cleared under the lock, so an emission arriving during this pass
        // is kept for the next one.
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountNotificationsViewModel viewModel = this.mViewModel;
        if ((dirtyBits & 7) != 0) {
            if (viewModel != null) {
                timeZoneStateCopy = viewModel.timeZoneStateCopy;
            } else {
                timeZoneStateCopy = null;
            }
            // Registers the current view model's StateFlow as local field 0, so later emissions
            // arrive through onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, timeZoneStateCopy);
            if (timeZoneStateCopy != null) {
                // Example: setViewModel leaves flags 2, and 2 & 7 != 0, so the label gets the
                // flow's current string; with no view model it gets null.
                str = (String) timeZoneStateCopy.getValue();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if ((dirtyBits & 4) != 0) {
            // The listeners never change, so they are attached only on a full invalidation (bit
            // 4); setViewModel alone does not attach them again.
            this.cardFirst.setOnClickListener(this.secondClickListener);
            this.cardSecond.setOnClickListener(this.firstClickListener);
            this.cardThird.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyBits & 7) != 0) {
            TextBindingAdapters.setText(this.labelThree, str);
        }
    }

    /** The layout's variables are set through the binding's fields, so no id is handled here. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
