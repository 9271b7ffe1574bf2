/*
 * Attachment chip holder whose item view is the binding's root; the binding is kept so click
 * listeners can toggle its list and description.
 */
package app.submissions;

import androidx.recyclerview.widget.RecyclerView;

import app.submissions.binding.AttachmentChipBinding;

public final class AttachmentHolder extends RecyclerView.ViewHolder {
    public final AttachmentChipBinding binding;

    public AttachmentHolder(AttachmentChipBinding attachmentChipBinding) {
        super(attachmentChipBinding.getRoot());
        this.binding = attachmentChipBinding;
    }
}
