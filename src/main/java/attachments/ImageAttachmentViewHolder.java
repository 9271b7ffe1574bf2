/*
 * Holds the adapter and binding for an image attachment row;
 * ThreadMessagesAdapter.onBindViewHolder fills that binding and sets its listeners directly.
 */
package attachments;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.MessageImageAttachmentListItemBinding;

public final class ImageAttachmentViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_FLAG;
    public final ThreadMessagesAdapter adapter;
    public final MessageImageAttachmentListItemBinding binding;

    static {
        NO_FLAG = 0;
    }

    public ImageAttachmentViewHolder(ThreadMessagesAdapter adapter, MessageImageAttachmentListItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
