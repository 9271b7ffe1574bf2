/*
 * Declares the abstract data-binding type for a swipeable match-result card. It holds final
 * references to the card's action button, two floating action buttons, attachments container,
 * divider and five text views, plus the bound MatchResultUI item and ScoresViewModel.
 * AssignmentCardBindingImpl fills these views in its constructor, copies its pending match result
 * into item, and reads item and viewModel when it binds text and handles clicks.
 */
package app.databinding4;

import app.scores.ScoresViewModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.scores2.MatchResultUI;

public abstract class AssignmentCardBinding extends ViewDataBinding {
    public AssignmentCardBinding(Object _bindingComponent, View _root, MaterialButton actionButton, SwipeableCardView card, FloatingActionButton primaryFab, FloatingActionButton secondaryFab, LinearLayout attachmentsContainer, View divider, TextView titleView, TextView subtitleView, TextView dateView, TextView descriptionView, TextView statusView) {
        // The last argument tells ViewDataBinding to reserve one observable slot; the
        // implementation uses slot 0 for the view model's mediaInfoLiveData.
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
        this.statusView = statusView;
    }

    public final MaterialButton actionButton;
    public final LinearLayout attachmentsContainer;
    public final TextView dateView;
    public final View divider;
    public final SwipeableCardView card;
    public final TextView descriptionView;
    public final FloatingActionButton primaryFab;
    public final FloatingActionButton secondaryFab;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Written by the implementation's executeBindings from its pending match result, and handed to
     * the view model on button clicks.
     */
    public MatchResultUI item;
    public ScoresViewModel viewModel;

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel( ScoresViewModel scoresViewModel);

    /** Inflates the layout multiple_outcome_list_item (2131558634, as the scores list mapper has it) for ScoresAdapter. */
    public static AssignmentCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.multiple_outcome_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
