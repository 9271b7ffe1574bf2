/*
 * Holds one option-summary row's CardContainerBinding, whose container must be a ConstraintLayout
 * to serve as the row's root view.
 */
package app.forms.responses;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.CardContainerBinding;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final CardContainerBinding binding;

    public ProgressViewHolder(CardContainerBinding cardContainerBinding) {
        super((ConstraintLayout) cardContainerBinding.container);
        this.binding = cardContainerBinding;
    }
}
