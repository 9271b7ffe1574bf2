package app.submissions;

import androidx.recyclerview.widget.B0_2;

import app.submissions.binding.AttachmentChipBinding;

/**
 * Row holder that keeps the attachment chip binding so click handlers can reach its views.
 */
public final class AttachmentHolder extends B0_2 {
    public final AttachmentChipBinding binding;

    public AttachmentHolder(AttachmentChipBinding attachmentChipBinding) {
        super(attachmentChipBinding.p);
        this.binding = attachmentChipBinding;
    }
}
