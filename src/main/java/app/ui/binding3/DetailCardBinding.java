/*
 * View binding for a card showing eight text views, with the MaterialCardView as its root; the
 * caller passes in every view and none is null-checked.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding implements ViewBinding {
    public final MaterialCardView card;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView authorText;
    public final TextView statusText;
    public final TextView priceText;
    public final TextView detailText;
    public final TextView actionText;

    /**
     * All eight TextView parameters share one type, so only their order decides which view ends up
     * in which field.
     */
    public DetailCardBinding(MaterialCardView card, TextView titleText, TextView subtitleText, TextView dateText, TextView authorText, TextView statusText, TextView priceText, TextView detailText, TextView actionText) {
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    @Override
    public final View getRoot() {
        return this.card;
    }
}
