package app.scores;

import app.databinding4.SwipeableCardBindingBase;
import app.scores2.MatchScoreUI;
import app.recycler.LifecycleViewHolder;

/**
 * Holder for a swipeable card that only wires its action button; it has no bind step of its own.
 */
public final class ScoreItemViewHolder extends LifecycleViewHolder {

    public static final int DEFAULT_VALUE;

    public final SwipeableCardBindingBase binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScoreItemViewHolder(SwipeableCardBindingBase swipeableCardBindingBase) {
        super(swipeableCardBindingBase);
        this.binding = swipeableCardBindingBase;
        // Dispatcher code 8 selects this holder's click handling.
        swipeableCardBindingBase.actionButton.setOnClickListener(new CardExpandClickListener(swipeableCardBindingBase.cardView));
    }

    /**
     * Binds one match score to the card (the adapter's call, as the other score holders bind theirs):
     * sets the card variable, resets a swipe left by a recycled item and runs the bindings now.
     */
    public final void bind(MatchScoreUI card) {
        this.binding.card = card;
        this.binding.invalidateAll();
        this.binding.cardView.resetSwipe();
        this.binding.executePendingBindings();
    }
}
