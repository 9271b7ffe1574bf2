/*
 * Keeps the banner layout binding next to its root view, so a binding adapter can reach the
 * inflated child views.
 */
package app.messages.ui;

import app.ui.binding2.FabTextBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final FabTextBaseBinding binding;

    public BannerViewHolder(FabTextBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
