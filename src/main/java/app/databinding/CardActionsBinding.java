/*
 * Holds direct references to a card layout's views (a swipeable card, a content layout, a floating
 * action button, two buttons and a subtitle) plus the note the card displays. The constructor sets
 * each final view field once, and the subclass binds the note's text into the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pbis.models.PbisNoteUI;

public abstract class CardActionsBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final ConstraintLayout contentLayout;
    public final FloatingActionButton fab;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView subtitle;
    public final SwipeableCardView swipeCard;
    /**
     * executeBindings reads this field only while a rebind is pending, so assigning it alone does
     * not update the views.
     */
    public PbisNoteUI mNote;

    public CardActionsBinding(Object obj, View view, MaterialButton primaryButton, ConstraintLayout contentLayout, SwipeableCardView swipeCard, FloatingActionButton fab, MaterialButton secondaryButton, AppCompatTextView subtitle) {
        // The 0 tells the base class that this binding observes no fields.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.swipeCard = swipeCard;
        this.fab = fab;
        this.secondaryButton = secondaryButton;
        this.subtitle = subtitle;
    }
}
