/*
 * Abstract data-binding holder for a layout with two MaterialCardView children, kept as final
 * fields; the constructor declares zero observed fields to ViewDataBinding, so nothing in it
 * reacts to LiveData or observables.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPairBinding extends ViewDataBinding {
    public static final int BINDING_FLAGS;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    static {
        BINDING_FLAGS = 0;
    }

    public CardPairBinding(Object bindingComponent, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        super(bindingComponent, view, 0);
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
    }
}
