/*
 * Holds two Material cards and an image button from an inflated layout as final fields. It
 * declares no observed fields, so the base constructor is given a count of zero.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPairBaseBinding extends ViewDataBinding {
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final AppCompatImageButton closeButton;

    public CardPairBaseBinding(Object bindingComponent, View view, MaterialCardView card1, MaterialCardView card2, AppCompatImageButton closeButton) {
        super(bindingComponent, view, 0);
        this.firstCard = card1;
        this.secondCard = card2;
        this.closeButton = closeButton;
    }
}
