/*
 * Holds the inflated summary binding so RecipientAdapter can reach the thumbnail, label and value
 * views for each row.
 */
package app.announcements.adapter;

import app.attachments.binding.SummaryItemBinding;
import app.recycler.LifecycleViewHolder;

public final class RecipientViewHolder extends LifecycleViewHolder {
    public final SummaryItemBinding binding;
    public RecipientViewHolder(SummaryItemBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
