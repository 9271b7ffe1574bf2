/*
 * Declares the view references and the two bound variables that the score card binding subclass
 * uses. The subclass fills these views from its mapped array and reads card and mViewModel in
 * executeBindings and onClick. Each view field is final and is set once in the constructor.
 */
package app.databinding4;

import android.view.View;

import app.scores.ScoresViewModel;
import app.scores2.MatchScoreUI;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SwipeableCardBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS;
    /**
     * Read by the subclass's executeBindings and onClick. A null value makes clicks do nothing and
     * binds a null user.
     */
    public ScoresViewModel mViewModel;
    /**
     * Source of every card text and of the postponed visibility. It is also the argument both
     * click actions pass to the view model.
     */
    public MatchScoreUI card;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @androidx.annotation.NonNull
    public final SwipeableCardView cardView;
    @androidx.annotation.NonNull
    public final FloatingActionButton primaryFab;
    @androidx.annotation.NonNull
    public final FloatingActionButton secondaryFab;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView headerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView bodyView;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateView;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView locationView;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusView;
    @androidx.annotation.NonNull
    public final android.widget.TextView detailView;

    static {
        NO_FLAGS = 0;
    }

    public SwipeableCardBindingBase(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton actionButton, SwipeableCardView cardView, FloatingActionButton primaryFab, FloatingActionButton secondaryFab, View divider, android.widget.TextView headerView, android.widget.TextView bodyView, android.widget.TextView dateView, android.widget.TextView timeView, android.widget.TextView locationView, android.widget.TextView statusView, android.widget.TextView detailView) {
        // The 1 reserves one observable slot, the slot the subclass uses for mediaInfoLiveData.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.divider = divider;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.locationView = locationView;
        this.statusView = statusView;
        this.detailView = detailView;
    }

    /**
     * The subclass stores the value, sets dirty bit 8 and requests a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ScoresViewModel viewModel);
}
