/*
 * Declares the abstract data-binding type for a swipeable competition card. It holds final
 * references to the action button, two floating action buttons, attachments container, divider,
 * three text views and an expandable description view, plus the bound CompetitionUI item and
 * ScoresViewModel. ExpandableCardBindingImpl maps the views, copies its pending competition into
 * item before binding, and hands item to the view model when a floating button is clicked.
 */
package app.databinding4;

import app.scores.ScoresViewModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.scores2.CompetitionUI;

public abstract class ExpandableCardBinding extends ViewDataBinding {
    public ExpandableCardBinding(Object _bindingComponent, View _root, MaterialButton actionButton, SwipeableCardView card, FloatingActionButton primaryFab, FloatingActionButton secondaryFab, LinearLayout attachmentsContainer, View divider, TextView titleView, TextView subtitleView, TextView dateView, ExpandableTextView descriptionView) {
        // Reserves one observable slot, which the implementation uses for the view model's
        // mediaInfoLiveData.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.card = card;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.attachmentsContainer = attachmentsContainer;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
    }

    public final MaterialButton actionButton;
    public final LinearLayout attachmentsContainer;
    public final TextView dateView;
    public final View divider;
    public final SwipeableCardView card;
    public final ExpandableTextView descriptionView;
    public final FloatingActionButton primaryFab;
    public final FloatingActionButton secondaryFab;
    public final TextView subtitleView;
    public final TextView titleView;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Written by the implementation's executeBindings from its pending competition; it keeps its
     * last value when that competition is null.
     */
    public CompetitionUI item;
    public ScoresViewModel viewModel;

    /** Sets the scores view model the card's clicks and user observation go to, and rebinds. */
    public abstract void setViewModel(ScoresViewModel scoresViewModel);

    /** Inflates the layout named_tournament_list_item (2131558635, as the scores list mapper has it) for ScoresAdapter. */
    public static ExpandableCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated card is added to root at once; otherwise the caller
        // must attach it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.named_tournament_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
