/*
 * Wraps a card container binding as a RecyclerView view holder and keeps the binding so row code
 * can reach its views.
 */
package app.forms.responses;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding3.CardContainerBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardContainerBinding binding;

    public CardViewHolder(CardContainerBinding binding) {
        super((MaterialCardView) binding.container);
        this.binding = binding;
    }
}
