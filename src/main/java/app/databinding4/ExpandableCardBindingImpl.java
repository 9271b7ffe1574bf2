/*
 * Binds a CompetitionUI and a ScoresViewModel into the competition card, using mDirtyFlags as a
 * bit set of pending work: bit 1 for the observed user LiveData, bit 2 for the competition, bit 8
 * for the view model and bit 16 for a full invalidation. Changes OR in a bit and request a rebind.
 * executeBindings snapshots and clears the bits, derives visibility from empty strings and lists,
 * and updates only the view groups whose mask matches. The two floating buttons call back into
 * onClick, which passes the current item to the view model.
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

import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.session.User;
import app.scores2.CompetitionUI;
import app.ui.clicks.CardActionClickRelay;
import app.callbacks.CardActionCallback;
import app.binding.ViewBindings;
import app.cards.CardBindingAdapters;
import app.common.util.TextBindingAdapters;

public final class ExpandableCardBindingImpl extends ExpandableCardBinding implements CardActionCallback {
    /**
     * Only attachmentsContainer's id is mapped, to slot 10 of the 11-entry array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set; the constructor's invalidateAll narrows it to 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * The bound CompetitionUI under the generated variable name that ScoreGroupViewHolder sets (with dirty bit 2);
     * executeBindings takes it in as item.
     */
    public CompetitionUI mCompetition;
    /**
     * Relay 2 belongs to the primary button and ends in onScoreClicked; relay 1 ends in
     * handleScoreEvent.
     */
    public final CardActionClickRelay primaryFabListener;
    public final CardActionClickRelay secondaryFabListener;

    static {
        sViewsWithIds.put(R.id.attachmentsContainer, 10);
    }

    public ExpandableCardBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }
    private ExpandableCardBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; the other slots are cast to the card's views in the
        // superclass constructor's order.
        super(null, view, (MaterialButton) bindings[4], (SwipeableCardView) bindings[1], (FloatingActionButton) bindings[9], (FloatingActionButton) bindings[8], (LinearLayout) bindings[6], (View) bindings[10], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (ExpandableTextView) bindings[5]);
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
        setRootTag(view);
        this.primaryFabListener = new CardActionClickRelay(2, this);
        this.secondaryFabListener = new CardActionClickRelay(1, this);
        // Schedules the first full bind, which is the only pass that sets the button click
        // listeners.
        invalidateAll();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 is handled: the one registered to mediaInfoLiveData during executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsMediaLink((LiveData) observable, fieldId);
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
            // 16 alone triggers every block in executeBindings, because each mask there contains
            // it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    
    private boolean onChangeViewModelIsMediaLink(LiveData observable, int fieldId) {
        // Field id 0 sets bit 1, which lies within masks 27 and 25, so the user views rebind.
        // Returning true lets the base class request that pass.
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
        // Id 1 forwards item to handleScoreEvent and id 2 to onScoreClicked; any other id, or a
        // null view model, ignores the click.
        if (_inner_flag != 1) {
            if (_inner_flag == 2) {
                CompetitionUI competitionUI = this.item;
                ScoresViewModel scoresViewModel = this.viewModel;
                if (scoresViewModel != null) {
                    scoresViewModel.onScoreClicked(competitionUI);
                    return;
                }
                return;
            }
            return;
        }
        CompetitionUI competitionUI2 = this.item;
        ScoresViewModel scoresViewModel2 = this.viewModel;
        if (scoresViewModel2 != null) {
            scoresViewModel2.handleScoreEvent(competitionUI2);
        }
    }

    
    @Override
    public final void setViewModel(ScoresViewModel scoresViewModel) {
        this.viewModel = scoresViewModel;
        synchronized (this) {
            // Bit 8 marks the view model as changed; mask 27 includes it, so the user live data is
            // observed again.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override 
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied under the lock; a null pending competition keeps the previously bound item.
            if (this.mCompetition != null) {
                this.item = this.mCompetition;
            }
            dirtyFlags = this.mDirtyFlags;
            // Clearing before binding lets changes made during this pass schedule a fresh one.
            this.mDirtyFlags = 0L;
        }
        CompetitionUI competitionUI = this.item;
        ScoresViewModel scoresViewModel = this.viewModel;
        int scorelineVisibility = 0;
        ArrayList scoreline;
        String period;
        String title;
        String homeTeam;
        boolean cardVisible;
        boolean descriptionVisible;
        int titleVisibility;
        String description;
        boolean isPostponed;
        User user;
        // 27 = 1 | 2 | 8 | 16 gates all work, 18 = 2 | 16 the item views and 25 = 1 | 8 | 16 the
        // user views.
        long boundFlags = dirtyFlags & 27;
        if (boundFlags != 0) {
            long itemFlags = dirtyFlags & 18;
            if (itemFlags != 0) {
                if (competitionUI != null) {
                    scoreline = competitionUI.scoreline;
                    period = competitionUI.period;
                    isPostponed = competitionUI.isPostponed;
                    title = competitionUI.title;
                    homeTeam = competitionUI.homeTeam;
                    description = competitionUI.description;
                } else {
                    isPostponed = false;
                    description = null;
                    title = null;
                    homeTeam = null;
                    scoreline = null;
                    period = null;
                }
                // A null scoreline counts as non-empty, so the attachments container stays
                // VISIBLE; an empty list makes it GONE (8).
                boolean scorelineEmpty = scoreline != null ? scoreline.isEmpty() : false;
                if (itemFlags != 0) {
                    dirtyFlags = scorelineEmpty ? dirtyFlags | 64 : dirtyFlags | 32;
                }
                cardVisible = !isPostponed;
                // The title follows the same rule: "" gives GONE, while null keeps the view
                // VISIBLE with null text.
                boolean titleEmpty = title != null ? title.isEmpty() : false;
                if ((dirtyFlags & 18) != 0) {
                    dirtyFlags = dirtyFlags | (titleEmpty ? 256 : 128);
                }
                // An empty description hides the expandable view; a null one leaves it shown.
                boolean descriptionEmpty = description != null ? description.isEmpty() : false;
                titleVisibility = 8;
                if (scorelineEmpty) {
                    scorelineVisibility = 8;
                } else {
                    scorelineVisibility = 0;
                }
                if (!titleEmpty) {
                    titleVisibility = 0;
                }
                descriptionVisible = !descriptionEmpty;
            } else {
                // Defaults for passes with no item change; the views they would set are touched
                // only under mask 18.
                cardVisible = false;
                isPostponed = false;
                scorelineVisibility = 0;
                descriptionVisible = false;
                titleVisibility = 0;
                description = null;
                title = null;
                homeTeam = null;
                scoreline = null;
                period = null;
            }
            androidx.lifecycle.LiveData liveData = scoresViewModel != null ? scoresViewModel.mediaInfoLiveData : null;
            // Moves the slot-0 observation to the current view model's LiveData; with no view
            // model nothing is observed and the user is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                user = (User) liveData.getValue();
            } else {
                user = null;
            }
        } else {
            isPostponed = false;
            cardVisible = false;
            descriptionVisible = false;
            titleVisibility = 0;
            description = null;
            title = null;
            homeTeam = null;
            user = null;
            scoreline = null;
            period = null;
        }
        if ((dirtyFlags & 25) != 0) {
            CardBindingAdapters.bindUser(this.actionButton, user);
            CardBindingAdapters.bindUser(this.card, user);
        }
        if ((18 & dirtyFlags) != 0) {
            ViewBindings.setVisibleIf(this.card, cardVisible);
            CardBindingAdapters.bindAttachments(this.attachmentsContainer, scoreline);
            // The container's visibility follows the scoreline's emptiness and is set after
            // bindAttachments fills it.
            this.attachmentsContainer.setVisibility(scorelineVisibility);
            // The divider is shown only for postponed items, the opposite of the card's
            // visibility.
            ViewBindings.setVisibleIf(this.divider, isPostponed);
            TextBindingAdapters.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
            TextBindingAdapters.setText(this.subtitleView, homeTeam);
            TextBindingAdapters.setText(this.dateView, period);
            ViewBindings.setVisibleIf(this.descriptionView, descriptionVisible);
            // The description goes in through setExpandableText rather than the text adapter used
            // for the other views.
            this.descriptionView.setExpandableText(description);
            if (getBuildSdkInt() >= 4) {
                this.titleView.setContentDescription(title);
                this.subtitleView.setContentDescription(homeTeam);
                this.dateView.setContentDescription(period);
                this.descriptionView.setContentDescription(description);
            }
        }
        if ((dirtyFlags & 16) != 0) {
            this.primaryFab.setOnClickListener(this.primaryFabListener);
            this.secondaryFab.setOnClickListener(this.secondaryFabListener);
        }
        // Any pass touching mask 27 forces the secondary button VISIBLE.
        if (boundFlags != 0) {
            FloatingActionButton button = this.secondaryFab;
            Intrinsics.checkNotNullParameter(button, "view");
            button.setVisibility(0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so state enters only through setViewModel and the public
        // fields.
        return false;
    }
}
