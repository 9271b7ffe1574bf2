/*
 * Binds a card screen. It maps 38 views from the inflated layout, hands the cards, toolbar, button
 * and three texts to ToolbarCardsBinding, and fills two texts from the view model's
 * organizationsLiveData and mediaInfoLiveData. A change in either LiveData sets bit 0x1 or 0x2 in
 * pendingFlags through onFieldChange. executeBindings takes those bits, re-registers the affected
 * LiveData and writes the school name into secondText or the profile name into thirdText.
 * invalidateAll sets 0x10, which also attaches the click listener to fourthCard; its clicks
 * navigate through the view model.
 */
package app.ui.binding4;

import app.accountcenter.notifications.LanguageSettingsViewModel;
import androidx.navigation.ActionOnlyNavDirections;
import app.common.util.TextBindingAdapters;
import app.ui.clicks.ItemCallbackClickRelay;
import app.ui.dialog.BaseViewModel;
import app.models.School;
import app.session.Profile;
import callbacks.ItemClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.branelor.thrillshare.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class HomeCardsBinding extends ToolbarCardsBinding implements ItemClickCallback {
    /**
     * Maps layout view ids to array indexes 4 to 37. Indexes 0 to 3 have no entry here, and the
     * constructor clears the tags of exactly those four views.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Built once per binding from this object, which implements ItemClickCallback, and the id 1;
     * onItemClick ignores the id it receives.
     */
    public final ItemCallbackClickRelay clickListener;

    /**
     * Starts with every bit set; the constructor's final invalidateAll replaces it with 0x10.
     */
    public long pendingFlags = -1L;

    public HomeCardsBinding(final View root) {
        // The length 38 is the highest index in VIEW_IDS, 37, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 38, null, HomeCardsBinding.VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private HomeCardsBinding(final View root, final Object[] views) {
        // Arguments go by position in ToolbarCardsBinding's parameter list. Views 9, 13, 17 and 3
        // become the first to fourth cards, 34 and 25 the fifth and sixth, 6 the button, 30 the
        // last card, 5 the toolbar, and 10, 1 and 2 the three texts. A wrong index either fails
        // the cast or binds the wrong view.
        super(null, root, (MaterialCardView) views[9], (MaterialCardView) views[13],
                (MaterialCardView) views[17], (MaterialCardView) views[3],
                (MaterialCardView) views[34], (MaterialCardView) views[25],
                (MaterialButton) views[6], (MaterialCardView) views[30],
                (MaterialToolbar) views[5], (MaterialTextView) views[10],
                (MaterialTextView) views[1], (MaterialTextView) views[2]);
        final AppBarLayout appBarLayout = (AppBarLayout) views[4];
        final ImageView imageView14 = (ImageView) views[14];
        final ImageView imageView16 = (ImageView) views[16];
        final ImageView imageView28 = (ImageView) views[28];
        final ImageView imageView26 = (ImageView) views[26];
        final ImageView imageView11 = (ImageView) views[11];
        final ImageView imageView20 = (ImageView) views[20];
        final ImageView imageView18 = (ImageView) views[18];
        final ImageView imageView21 = (ImageView) views[21];
        final ImageView imageView24 = (ImageView) views[24];
        final ImageView imageView33 = (ImageView) views[33];
        final ImageView imageView31 = (ImageView) views[31];
        final ImageView imageView37 = (ImageView) views[37];
        final ImageView imageView35 = (ImageView) views[35];
        final NestedScrollView scrollView = (NestedScrollView) views[7];
        final MaterialTextView textView15 = (MaterialTextView) views[15];
        final MaterialTextView textView27 = (MaterialTextView) views[27];
        final MaterialTextView textView8 = (MaterialTextView) views[8];
        final TextView textView29 = (TextView) views[29];
        final MaterialTextView textView19 = (MaterialTextView) views[19];
        final MaterialTextView textView23 = (MaterialTextView) views[23];
        final MaterialTextView textView22 = (MaterialTextView) views[22];
        final MaterialTextView textView32 = (MaterialTextView) views[32];
        final MaterialTextView textView36 = (MaterialTextView) views[36];
        final View view12 = (View) views[12];
        this.fourthCard.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        this.setRootTag(root);
        this.clickListener = new ItemCallbackClickRelay(1, this);
        // Runs after clickListener is assigned, so the first pass, which carries 0x10, attaches a
        // non-null listener to fourthCard.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final LiveData organizationsLiveData = (LiveData) object;
                return this.onChangeStatusLiveData(fieldId);
            }
            case 1: {
                final LiveData mediaInfoLiveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 0x2L;
                    return true;
                }
            }
        }
    }

    /**
     * Records bit 0x1 for slot 0, the organizationsLiveData registration, under the object lock.
     */
    public final boolean onChangeStatusLiveData(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void onItemClick(final int id) {
        final BaseViewModel model = this.viewModel;
        if (model != null) {
            model.performAction(new ActionOnlyNavDirections(R.id.action_accountCenterFragment_to_notificationsFragment));
        }
    }

    @Override
    public final void executeBindings() {
        final long pendingFlags;
        // Copy and clear under the lock so changes recorded during this pass are kept for the next
        // one.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final LanguageSettingsViewModel viewModel = this.viewModel;
        String text;
        String profileName = null;
        // Example: a mediaInfo change gives flags 0x2. The 0x1B test passes, the 0x19 test fails
        // so the school name stays null, and the 0x1A test passes so the profile name is read.
        // Later secondText is skipped because 0x19 fails, so its current text is kept.
        if ((0x1BL & pendingFlags) != 0x0L) {
            String string;
            if ((pendingFlags & 0x19L) != 0x0L) {
                LiveData organizationsLiveData;
                if (viewModel != null) {
                    organizationsLiveData = viewModel.organizationsLiveData;
                }
                else {
                    organizationsLiveData = null;
                }
                // Registering before reading keeps slot 0 on the view model's current LiveData. A
                // null view model passes null, which releases the slot.
                this.updateLiveDataRegistration(0, organizationsLiveData);
                School school;
                if (organizationsLiveData != null) {
                    school = (School) organizationsLiveData.getValue();
                }
                else {
                    school = null;
                }
                // A null view model, LiveData or value leaves the string null, and that null is
                // then passed to setText for secondText.
                if (school != null) {
                    string = school.name;
                }
                else {
                    string = null;
                }
            }
            else {
                string = null;
            }
            if ((pendingFlags & 0x1AL) != 0x0L) {
                LiveData mediaInfoLiveData;
                if (viewModel != null) {
                    mediaInfoLiveData = viewModel.mediaInfoLiveData;
                }
                else {
                    mediaInfoLiveData = null;
                }
                // Same as slot 0: this keeps slot 1 on the current mediaInfoLiveData, or releases
                // the slot when there is no view model.
                this.updateLiveDataRegistration(1, mediaInfoLiveData);
                Profile profile;
                if (mediaInfoLiveData != null) {
                    profile = (Profile) mediaInfoLiveData.getValue();
                }
                else {
                    profile = null;
                }
                if (profile != null) {
                    profileName = profile.name;
                }
            }
            text = string;
        }
        else {
            text = null;
        }
        // Bit 0x10 is set only by invalidateAll, so the listener is attached on a full
        // invalidation and not on data changes.
        if ((pendingFlags & 0x10L) != 0x0L) {
            this.fourthCard.setOnClickListener(this.clickListener);
        }
        // Example: after invalidateAll (0x10), both this test and the next pass, so both texts are
        // written in the same pass.
        if ((0x19L & pendingFlags) != 0x0L) {
            TextBindingAdapters.setText(this.secondText, text);
        }
        if ((pendingFlags & 0x1AL) != 0x0L) {
            TextBindingAdapters.setText(this.thirdText, profileName);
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
            // Assigning 16 replaces any bits already set. Because the constructor calls this,
            // every binding starts with one full pass.
            this.pendingFlags = 16L;
        }
        this.requestRebind();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(2131361945, 4);
        HomeCardsBinding.VIEW_IDS.put(2131363369, 5);
        HomeCardsBinding.VIEW_IDS.put(2131362741, 6);
        HomeCardsBinding.VIEW_IDS.put(2131363253, 7);
        HomeCardsBinding.VIEW_IDS.put(2131363540, 8);
        HomeCardsBinding.VIEW_IDS.put(2131362313, 9);
        HomeCardsBinding.VIEW_IDS.put(2131363473, 10);
        HomeCardsBinding.VIEW_IDS.put(2131362669, 11);
        HomeCardsBinding.VIEW_IDS.put(2131363679, 12);
        HomeCardsBinding.VIEW_IDS.put(2131362314, 13);
        HomeCardsBinding.VIEW_IDS.put(2131362416, 14);
        HomeCardsBinding.VIEW_IDS.put(2131363475, 15);
        HomeCardsBinding.VIEW_IDS.put(2131362645, 16);
        HomeCardsBinding.VIEW_IDS.put(2131362315, 17);
        HomeCardsBinding.VIEW_IDS.put(2131362678, 18);
        HomeCardsBinding.VIEW_IDS.put(2131363552, 19);
        HomeCardsBinding.VIEW_IDS.put(2131362677, 20);
        HomeCardsBinding.VIEW_IDS.put(2131362683, 21);
        HomeCardsBinding.VIEW_IDS.put(2131363575, 22);
        HomeCardsBinding.VIEW_IDS.put(2131363574, 23);
        HomeCardsBinding.VIEW_IDS.put(2131362684, 24);
        HomeCardsBinding.VIEW_IDS.put(2131362566, 25);
        HomeCardsBinding.VIEW_IDS.put(2131362659, 26);
        HomeCardsBinding.VIEW_IDS.put(2131363520, 27);
        HomeCardsBinding.VIEW_IDS.put(2131362658, 28);
        HomeCardsBinding.VIEW_IDS.put(2131363541, 29);
        HomeCardsBinding.VIEW_IDS.put(2131362966, 30);
        HomeCardsBinding.VIEW_IDS.put(2131362690, 31);
        HomeCardsBinding.VIEW_IDS.put(2131363583, 32);
        HomeCardsBinding.VIEW_IDS.put(2131362689, 33);
        HomeCardsBinding.VIEW_IDS.put(2131362336, 34);
        HomeCardsBinding.VIEW_IDS.put(2131362702, 35);
        HomeCardsBinding.VIEW_IDS.put(2131363625, 36);
        HomeCardsBinding.VIEW_IDS.put(2131362701, 37);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
