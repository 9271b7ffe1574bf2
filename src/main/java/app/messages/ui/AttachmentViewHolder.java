/*
 * Keeps the compose layout binding next to its root view, so a binding adapter can reach the
 * inflated child views.
 */
package app.messages.ui;

import app.ui.binding2.ComposeBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final ComposeBaseBinding binding;

    public AttachmentViewHolder(ComposeBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
