/*
 * Row holder that keeps its adapter, the inflated row binding and a label that starts empty and is
 * later set to a fetched page title by AttachmentTitleLoader.
 */
package app.attachments.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.AvatarBinding;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final AttachmentAdapter adapter;
    public final AvatarBinding binding;
    public String label;

    public AttachmentViewHolder(AttachmentAdapter attachmentAdapter, AvatarBinding avatarBinding) {
        super(avatarBinding.getRoot());
        this.adapter = attachmentAdapter;
        this.binding = avatarBinding;
        this.label = "";
    }
}
