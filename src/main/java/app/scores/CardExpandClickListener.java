package app.scores;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * The expand button of a score card (match score, match result, competition): a click toggles the
 * button, which expands or collapses the card. Cases 6-8 of the merged click listener.
 */
public final class CardExpandClickListener implements View.OnClickListener {
    public final MaterialButton expandButton;

    public CardExpandClickListener(MaterialButton expandButton) {
        this.expandButton = expandButton;
    }

    @Override
    public void onClick(View view) {
        expandButton.toggle();
    }
}
