/*
 * Binds one score card's views to a MatchScoreUI and a ScoresViewModel, and routes taps on its two
 * floating buttons back to the view model. The card fields fill the team, score, date, status and
 * detail texts and the postponed visibility. The view model's mediaInfoLiveData, observed through
 * slot 0, supplies a User that is bound to the action button and the card view. Changes set dirty
 * bits: 1 for the LiveData, 8 for the view model and 16 for a full invalidation. executeBindings
 * takes and clears these bits under the lock and then updates only the affected views. The click
 * relays are built once in the constructor and attached on a full invalidation.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callbacks.CardActionCallback;
import app.binding.ViewBindings;
import app.common.util.TextBindingAdapters;
import app.scores.ScoresViewModel;
import app.scores2.MatchScoreUI;
import app.session.User;
import app.ui.clicks.CardActionClickRelay;
import app.userbinding.UserBindingAdapters;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SwipeableCardBinding extends SwipeableCardBindingBase implements CardActionCallback {
    /**
     * Maps two view ids to slots 12 and 13 of the fourteen-slot array filled by mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    // Pending-change bits: 1 tracks the observed live data, 8 the view model, 16 a full invalidation.
    public long mDirtyFlags;

    /**
     * Built with id 2 and this binding as callback, and attached to primaryFab. Id 2 is the one
     * onClick sends to onScoreClicked.
     */
    public final CardActionClickRelay primaryFabClickListener;

    /**
     * Built with id 1 and attached to secondaryFab. onClick maps id 1 to handleScoreEvent.
     */
    public final CardActionClickRelay secondaryFabClickListener;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362934, 12);
        VIEW_ID_MAP.put(2131362373, 13);
    }

    public SwipeableCardBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, SwipeableCardBinding.VIEW_ID_MAP));
    }

    private SwipeableCardBinding(final View view, final Object[] array) {
        // The slot order here must match the base constructor's parameter order, or the casts fail
        // or views end up in the wrong fields.
        super(null, view, (MaterialButton)array[4], (SwipeableCardView)array[1], (FloatingActionButton)array[11], (FloatingActionButton)array[10], (View)array[12], (TextView)array[7], (TextView)array[8], (TextView)array[9], (TextView)array[5], (TextView)array[6], (TextView)array[2], (TextView)array[3]);
        final View spacerView = (View)array[13];
        this.mDirtyFlags = -1L;
        this.actionButton.setTag((Object)null);
        this.cardView.setTag((Object)null);
        this.primaryFab.setTag((Object)null);
        this.secondaryFab.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.headerView.setTag((Object)null);
        this.bodyView.setTag((Object)null);
        this.dateView.setTag((Object)null);
        this.timeView.setTag((Object)null);
        this.locationView.setTag((Object)null);
        this.statusView.setTag((Object)null);
        this.detailView.setTag((Object)null);
        this.setRootTag(view);
        // The relays are created after the super call and before invalidateAll, so the first
        // rebind has them ready to attach.
        this.primaryFabClickListener = new CardActionClickRelay(2, this);
        this.secondaryFabClickListener = new CardActionClickRelay(1, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is mediaInfoLiveData. Only field id 0 on that slot sets bit 1; every other case
        // returns false.
        if (n == 0) {
            final LiveData liveData = (LiveData)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(final ScoresViewModel mViewModel) {
        // The view model is stored before its bit is set. requestRebind then schedules
        // executeBindings, which re-registers mediaInfoLiveData and rebinds the user views.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n) {
        // Dispatches on the relay id. A null view model makes the tap do nothing, while a null
        // card is passed through as it is.
        if (n != 1) {
            if (n == 2) {
                final MatchScoreUI card = super.card;
                final ScoresViewModel mViewModel = super.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onScoreClicked(card);
                }
            }
        }
        else {
            final MatchScoreUI card2 = super.card;
            final ScoresViewModel mViewModel2 = super.mViewModel;
            if (mViewModel2 != null) {
                mViewModel2.handleScoreEvent(card2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Same snapshot-and-clear under the lock, so bits set during binding carry over to the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MatchScoreUI card = super.card;
        final ScoresViewModel mViewModel = super.mViewModel;
        String detail = null;
        String homeTeam = null;
        String date = null;
        String status = null;
        String awayTeam = null;
        String awayTeamScore = null;
        String homeTeamScore = null;
        boolean isPostponed = false;
        boolean notPostponed = false;
        int dateVisibility = 0;
        User user = null;
        // 0x1B = 1|2|8|16. The card block runs on bit 2 or 16, while the LiveData is re-registered
        // and read on any of the four bits.
        if ((dirtyFlags & 0x1BL) != 0L) {
            final long cardFlags = dirtyFlags & 0x12L;
            if (cardFlags != 0L) {
                // With a null card, all strings stay null and isPostponed stays false, so the card
                // view is shown and the divider hidden.
                if (card != null) {
                    detail = card.detail;
                    homeTeam = card.homeTeam;
                    isPostponed = card.isPostponed;
                    date = card.date;
                    status = card.status;
                    awayTeam = card.awayTeam;
                    awayTeamScore = card.awayTeamScore;
                    homeTeamScore = card.homeTeamScore;
                }
                notPostponed = !isPostponed;
                boolean dateEmpty;
                // Only an empty string hides the date. An empty date gives GONE (8), while null or
                // any text gives VISIBLE (0).
                if (date != null) {
                    dateEmpty = date.isEmpty();
                }
                else {
                    dateEmpty = false;
                }
                if (cardFlags != 0L) {
                    dirtyFlags |= dateEmpty ? 0x40L : 0x20L;
                }
                dateVisibility = dateEmpty ? 8 : 0;
            }
            LiveData mediaInfoLiveData;
            if (mViewModel != null) {
                mediaInfoLiveData = mViewModel.mediaInfoLiveData;
            }
            else {
                mediaInfoLiveData = null;
            }
            // Binding slot 0 to the current view model's LiveData routes its later changes to
            // onFieldChange with n = 0.
            this.updateLiveDataRegistration(0, mediaInfoLiveData);
            if (mediaInfoLiveData != null) {
                user = (User)mediaInfoLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            // A null user, from a missing view model or an unset LiveData value, is still passed
            // to both adapters.
            UserBindingAdapters.bindUser(super.actionButton, user);
            UserBindingAdapters.bindUser(super.cardView, user);
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            // A postponed card hides the card view and shows the divider; otherwise it is the
            // reverse.
            ViewBindings.setVisibleIf(super.cardView, notPostponed);
            ViewBindings.setVisibleIf(super.divider, isPostponed);
            TextBindingAdapters.setText(super.headerView, awayTeam);
            TextBindingAdapters.setText(super.bodyView, awayTeamScore);
            TextBindingAdapters.setText(super.dateView, date);
            super.dateView.setVisibility(dateVisibility);
            TextBindingAdapters.setText(super.timeView, homeTeam);
            TextBindingAdapters.setText(super.locationView, homeTeamScore);
            TextBindingAdapters.setText(super.statusView, status);
            TextBindingAdapters.setText(super.detailView, detail);
            // Content descriptions repeat the same values as the texts, so accessibility services
            // read what is shown.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                super.headerView.setContentDescription((CharSequence)awayTeam);
                super.bodyView.setContentDescription((CharSequence)awayTeamScore);
                super.dateView.setContentDescription((CharSequence)date);
                super.timeView.setContentDescription((CharSequence)homeTeam);
                super.locationView.setContentDescription((CharSequence)homeTeamScore);
                super.statusView.setContentDescription((CharSequence)status);
                super.detailView.setContentDescription((CharSequence)detail);
            }
        }
        // Listeners are attached only on a full invalidation, because the relays are final and
        // never change.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            super.primaryFab.setOnClickListener((View.OnClickListener)this.primaryFabClickListener);
            super.secondaryFab.setOnClickListener((View.OnClickListener)this.secondaryFabClickListener);
        }
        // secondaryFab is set visible on every pass that touches the LiveData, card, view model or
        // full-invalidation bits.
        if ((dirtyFlags & 0x1BL) != 0x0L) {
            final FloatingActionButton button = super.secondaryFab;
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops earlier bits, because bit 16 alone selects every block in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id. The view model has its own setter, and card has none here.
        return false;
    }

    /** Inflates the layout single_outcome_list_item (2131558694, as the scores list mapper has it) for ScoresAdapter. */
    public static SwipeableCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.single_outcome_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
