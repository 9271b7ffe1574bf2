package app.messages.ui;

import app.ui.binding2.FabTextBaseBinding;

import androidx.recyclerview.widget.B0_2;

/**
 * Banner row holder that only keeps its binding.
 */
public final class BannerViewHolder extends B0_2 {
    public final FabTextBaseBinding binding;

    public BannerViewHolder(FabTextBaseBinding binding) {
        super(binding.p);
        this.binding = binding;
    }
}
