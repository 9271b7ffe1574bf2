/*
 * Abstract data binding for a swipeable event card. It holds the card's views and the viewModel,
 * item and subtitle variables that SwipeCardBindingImpl renders. bodyView and descriptionView name
 * the same view, and subclasses must implement setSubtitle.
 */
package ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.events.ui.EventsViewModel;

import cards.CardItemUi;

import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SwipeCardBinding extends ViewDataBinding {

    /**
     * Always 0, assigned in the static block.
     */
    public static final int NONE;

    public EventsViewModel viewModel;

    /**
     * Supplies the title, event title, body, status and divider values that are read during a
     * rebind.
     */
    public CardItemUi item;

    /**
     * Shown in dateView; set it through setSubtitle so that a rebind is requested.
     */
    public String subtitle;

    public final SwipeableCardView card;

    public final ExpandableTextView bodyView;

    /** The body under the name the events list (EventsAdapter, EventViewHolder) uses. */
    public final ExpandableTextView descriptionView;

    public final FloatingActionButton deleteButton;

    public final TextView dateView;

    public final FloatingActionButton expandButton;

    public final View divider;

    public final TextView statusView;

    public final MaterialButton editButton;

    public final TextView titleView;

    static {
        NONE = 0;
    }

    public SwipeCardBinding(Object localDataBindingComponent, View view, MaterialButton materialButton,
            SwipeableCardView swipeableCardView, FloatingActionButton floatingActionButton,
            FloatingActionButton floatingActionButton2, View view2, TextView textView, ExpandableTextView expandableTextView,
            TextView textView2, TextView textView3) {
        // Declares one observable local field, the userLive slot 0 that SwipeCardBindingImpl
        // registers.
        super(localDataBindingComponent, view, 1);
        this.editButton = materialButton;
        this.card = swipeableCardView;
        this.expandButton = floatingActionButton;
        this.deleteButton = floatingActionButton2;
        this.divider = view2;
        this.titleView = textView;
        this.bodyView = expandableTextView;
        // The same object as bodyView.
        this.descriptionView = expandableTextView;
        this.dateView = textView2;
        this.statusView = textView3;
    }

    public abstract void setSubtitle(String subtitle);
}
