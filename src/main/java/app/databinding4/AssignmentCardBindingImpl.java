/*
 * Binds a MatchResultUI and a ScoresViewModel into the card's views, tracking what changed in the
 * mDirtyFlags bit set: bit 1 is the observed user LiveData, bit 2 the match result, bit 8 the view
 * model and bit 16 a full invalidation. Setters and LiveData callbacks OR in bits and call
 * requestRebind. executeBindings later snapshots and clears the bits under the lock, then updates
 * only the views whose mask intersects them. Both floating buttons use this object as their
 * CardActionCallback, and onClick forwards the current item to the view model.
 */
package app.databinding4;

import app.scores.ScoresViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.session.User;
import app.scores2.MatchResultUI;
import app.ui.clicks.CardActionClickRelay;
import app.callbacks.CardActionCallback;
import app.binding.ViewBindings;
import app.cards.CardBindingAdapters;
import app.common.util.TextBindingAdapters;

public final class AssignmentCardBindingImpl extends AssignmentCardBinding implements CardActionCallback {
    /**
     * mapBindings puts the views with these ids, which carry no binding tag, at the given slots of
     * its 14-entry array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;
    /**
     * The bound MatchResultUI under the generated variable name that ScorelineViewHolder sets (with dirty bit 2);
     * executeBindings takes it in as item.
     */
    public MatchResultUI mMatchResult;
    /**
     * Relay 2 belongs to the primary button and onClick routes it to onScoreClicked; relay 1,
     * below, goes to handleScoreEvent.
     */
    public final CardActionClickRelay primaryFabListener;
    public final CardActionClickRelay secondaryFabListener;

    static {
        sViewsWithIds.put(R.id.attachmentsContainer, 11);
        sViewsWithIds.put(R.id.card_section_guideline, 12);
        sViewsWithIds.put(R.id.card_separator_guideline, 13);
    }

    public AssignmentCardBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }
    private AssignmentCardBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; the other slots are cast to the card's views in the
        // order the superclass constructor expects.
        super(null, view, (MaterialButton) bindings[4], (SwipeableCardView) bindings[1], (FloatingActionButton) bindings[10], (FloatingActionButton) bindings[9], (LinearLayout) bindings[7], (View) bindings[11], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        this.actionButton.setTag(null);
        this.card.setTag(null);
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);
        this.attachmentsContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(view);
        this.primaryFabListener = new CardActionClickRelay(2, this);
        this.secondaryFabListener = new CardActionClickRelay(1, this);
        // Schedules the first full bind, which is also the only pass that attaches the button
        // click listeners.
        invalidateAll();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local slot 0 is observed: the mediaInfoLiveData registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsMediaLink((LiveData) observable, fieldId);
    }

    @Override 
    public final void setViewModel( ScoresViewModel scoresViewModel) {
        this.viewModel = scoresViewModel;
        synchronized (this) {
            // Bit 8 lies in masks 27 and 25, so the next bind re-registers mediaInfoLiveData and
            // rebinds the user views.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 alone is enough: every mask checked in
            // executeBindings contains it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    
    private boolean onChangeViewModelIsMediaLink(LiveData observable, int fieldId) {
        // A change with field id 0 sets bit 1, which masks 27 and 25 include, so the
        // user-dependent views rebind. Returning true tells the base class to schedule that
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    
    @Override 
    public final void onClick(int _inner_flag) {
        // Id 1 sends the current item to handleScoreEvent and id 2 sends it to onScoreClicked. Any
        // other id, or a null view model, drops the click; a null item is passed on as is.
        if (_inner_flag != 1) {
            if (_inner_flag == 2) {
                MatchResultUI matchResultUI = this.item;
                ScoresViewModel scoresViewModel = this.viewModel;
                if (scoresViewModel != null) {
                    scoresViewModel.onScoreClicked(matchResultUI);
                    return;
                }
                return;
            }
            return;
        }
        MatchResultUI matchResultUI2 = this.item;
        ScoresViewModel scoresViewModel2 = this.viewModel;
        if (scoresViewModel2 != null) {
            scoresViewModel2.handleScoreEvent(matchResultUI2);
        }
    }

    
    @Override 
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A null pending match result leaves the previous item in place rather than clearing
            // it.
            if (this.mMatchResult != null) {
                this.item = this.mMatchResult;
            }
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared before binding, so a change that arrives during this pass sets new
            // bits and causes another pass.
            this.mDirtyFlags = 0L;
        }
        MatchResultUI matchResultUI = this.item;
        ScoresViewModel scoresViewModel = this.viewModel;
        String competition;
        String date;
        boolean isPostponed;
        String description;
        String homeTeam;
        boolean cardVisible;
        int descriptionVisibility;
        String period;
        ArrayList scoreline;
        User user;
        long boundFlags = dirtyFlags & 27;
        if (boundFlags != 0) {
            // 18 = 2 | 16: only an item change or a full invalidation re-reads the match result.
            long itemFlags = dirtyFlags & 18;
            if (itemFlags != 0) {
                if (matchResultUI != null) {
                    competition = matchResultUI.competition;
                    date = matchResultUI.date;
                    scoreline = matchResultUI.scoreline;
                    isPostponed = matchResultUI.isPostponed;
                    description = matchResultUI.description;
                    homeTeam = matchResultUI.homeTeam;
                    period = matchResultUI.period;
                } else {
                    isPostponed = false;
                    period = null;
                    description = null;
                    homeTeam = null;
                    scoreline = null;
                    competition = null;
                    date = null;
                }
                cardVisible = !isPostponed;
                // A null description counts as non-empty, so the subtitle stays visible. An empty
                // one gives visibility 8 (GONE); anything else gives 0 (VISIBLE).
                boolean descriptionEmpty = description != null ? description.isEmpty() : false;
                if (itemFlags != 0) {
                    dirtyFlags = descriptionEmpty ? dirtyFlags | 64 : dirtyFlags | 32;
                }
                descriptionVisibility = descriptionEmpty ? 8 : 0;
            } else {
                // These defaults never reach the views, because the item-view block below runs
                // only under mask 18.
                isPostponed = false;
                descriptionVisibility = 0;
                cardVisible = false;
                period = null;
                description = null;
                homeTeam = null;
                scoreline = null;
                competition = null;
                date = null;
            }
            androidx.lifecycle.LiveData liveData = scoresViewModel != null ? scoresViewModel.mediaInfoLiveData : null;
            // Re-registers slot 0 on the current view model's LiveData; with a null view model
            // nothing is observed and the user is bound as null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                user = (User) liveData.getValue();
            } else {
                user = null;
            }
        } else {
            isPostponed = false;
            descriptionVisibility = 0;
            cardVisible = false;
            scoreline = null;
            period = null;
            description = null;
            homeTeam = null;
            user = null;
            competition = null;
            date = null;
        }
        // 25 = 1 | 8 | 16: the user is rebound when the LiveData value, the view model or
        // everything has changed.
        if ((dirtyFlags & 25) != 0) {
            CardBindingAdapters.bindUser(this.actionButton, user);
            CardBindingAdapters.bindUser(this.card, user);
        }
        if ((18 & dirtyFlags) != 0) {
            ViewBindings.setVisibleIf(this.card, cardVisible);
            CardBindingAdapters.bindAttachments(this.attachmentsContainer, scoreline);
            // The divider is shown exactly when the card is hidden, since both come from
            // isPostponed.
            ViewBindings.setVisibleIf(this.divider, isPostponed);
            TextBindingAdapters.setText(this.titleView, period);
            TextBindingAdapters.setText(this.subtitleView, description);
            this.subtitleView.setVisibility(descriptionVisibility);
            TextBindingAdapters.setText(this.dateView, date);
            TextBindingAdapters.setText(this.descriptionView, homeTeam);
            TextBindingAdapters.setText(this.statusView, competition);
            // Content descriptions mirror the bound text on SDK 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.titleView.setContentDescription(period);
                this.subtitleView.setContentDescription(description);
                this.dateView.setContentDescription(date);
                this.descriptionView.setContentDescription(homeTeam);
                this.statusView.setContentDescription(competition);
            }
        }
        if ((dirtyFlags & 16) != 0) {
            this.primaryFab.setOnClickListener(this.primaryFabListener);
            this.secondaryFab.setOnClickListener(this.secondaryFabListener);
        }
        // Every pass with any bit of mask 27 (1 | 2 | 8 | 16) makes the secondary button VISIBLE.
        if (boundFlags != 0) {
            FloatingActionButton button = this.secondaryFab;
            Intrinsics.checkNotNullParameter(button, "view");
            button.setVisibility(0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through the generic setter; use
        // setViewModel or the fields instead.
        return false;
    }
}
