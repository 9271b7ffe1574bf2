package app.scores;

import android.view.View;

import com.branelor.core.ui.customviews.SwipeableCardView;

/**
 * The action button of a score card (match score, match result, competition): a click slides the
 * card open to show the edit and delete buttons under it, or closes it (SwipeableCardView.toggleSwipe,
 * as an assignment row's options button does). Cases 6-8 of the merged click listener.
 */
public final class CardExpandClickListener implements View.OnClickListener {
    public final SwipeableCardView card;

    public CardExpandClickListener(SwipeableCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        card.toggleSwipe();
    }
}
