/*
 * Holds one individual-response row's FooterBinding, rooted at the binding's container, together
 * with the adapter that created it.
 */
package app.forms.responses;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.FooterBinding;

public final class IndividualResponseViewHolder extends RecyclerView.ViewHolder {
    public static final int STABLE;
    public final FormResponsesAdapter adapter;
    public final FooterBinding binding;

    static {
        STABLE = 0;
    }

    /**
     * The adapter reference is kept for ResponseRowClickListener, which FormResponsesAdapter hands
     * this holder's adapter when binding.
     */
    public IndividualResponseViewHolder(FormResponsesAdapter formResponsesAdapter, FooterBinding footerBinding) {
        super(footerBinding.container);
        this.adapter = formResponsesAdapter;
        this.binding = footerBinding;
    }
}
