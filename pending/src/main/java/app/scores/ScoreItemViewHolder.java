package app.scores;

import app.databinding4.SwipeableCardBindingBase;
import app.recycler.LifecycleViewHolder;
import app.brivonor.ClickDispatcher;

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
        swipeableCardBindingBase.actionButton.setOnClickListener(new ClickDispatcher(this, 8));
    }
}
