package bindings;

import android.view.View;

import androidx.databinding.r_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a layout with two cards and no variables or observables.
 */
public abstract class CardPairBinding extends r_2 {
    public static final int BINDING_FLAGS;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    static {
        BINDING_FLAGS = 0;
    }

    public CardPairBinding(Object bindingComponent, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        // 0 observed fields, so C() never receives a change.
        super(0, view, bindingComponent);
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
    }
}
