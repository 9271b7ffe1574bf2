/*
 * Holds one attachment row's ItemAttachmentBinding together with the owning adapter, so click
 * listeners created during binding can call back into that adapter.
 */
package attachments;

import databinding.ItemAttachmentBinding;

import holders.BindingViewHolder;

public final class AttachmentViewHolder extends BindingViewHolder {

    public final ItemAttachmentBinding binding;
    public final AttachmentsAdapter adapter;

    public AttachmentViewHolder(AttachmentsAdapter adapter, ItemAttachmentBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }


    public static final int DEFAULT_VIEW_TYPE = 0;
}
