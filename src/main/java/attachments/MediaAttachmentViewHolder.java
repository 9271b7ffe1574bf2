/*
 * Binds one document attachment row: it sets the attachment on the data binding, hides the
 * timestamp, wires the left button and the bottom area to click listeners, and styles the row by
 * the adapter's thread mode. In END mode the left button and flag icon are hidden and the card
 * takes the filter_fab_tint color; otherwise the flag icon is shown only when the message is
 * flagged and its flag is visible to the room's user id.
 */
package attachments;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.ProgressUpdater;
import app.ui.binding2.MessageDocumentAttachmentListItemBinding;
import bindings.MessageDocumentAttachmentListItemBindingImpl;
import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;
import listeners.SenderCallbacks;
import app.ui.attachments.AttachmentUi;

public final class MediaAttachmentViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_FLAG;
    public final ThreadMessagesAdapter adapter;
    public final MessageDocumentAttachmentListItemBinding binding;

    static {
        NO_FLAG = 0;
    }

    public MediaAttachmentViewHolder(ThreadMessagesAdapter adapter, MessageDocumentAttachmentListItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(AttachmentUi attachment) {
        MessageDocumentAttachmentListItemBindingImpl itemBinding = (MessageDocumentAttachmentListItemBindingImpl) this.binding;
        itemBinding.attachment = attachment;
        // Marks the attachment property dirty under the binding's lock, then notifies property 21
        // and invalidates so the layout rebinds to the new attachment.
        synchronized (itemBinding) {
            itemBinding.mDirtyFlags |= 1L;
        }
        itemBinding.notifyPropertyChanged(21);
        itemBinding.invalidateAll();
        View timestamp = this.binding.timestamp;
        Intrinsics.checkNotNullExpressionValue(timestamp, "timestamp");
        int gone = 8;
        timestamp.setVisibility(8);
        ThreadMessagesAdapter adapter = this.adapter;
        SenderCallbacks listener = adapter.listener;
        // Action code 2 marks the document button for AttachmentActionClickListener; audio rows
        // use 0 and 1 and image rows use 3.
        this.binding.leftButton.setOnClickListener(new AttachmentActionClickListener(listener, adapter, attachment, 2));
        if (this.adapter.threadMode == FooterPosition.END) {
            new DocumentRowEndAlignment(this).invoke(new ProgressUpdater());
            this.binding.leftButton.setVisibility(8);
            this.binding.ivFlaggedIcon.setVisibility(8);
            MessageDocumentAttachmentListItemBinding binding = this.binding;
            CardView cardView = binding.cardView;
            Context context = binding.getRoot().getContext();
            cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.filter_fab_tint));
        } else {
            View flaggedIcon = this.binding.ivFlaggedIcon;
            Intrinsics.checkNotNullExpressionValue(flaggedIcon, "ivFlaggedIcon");
            flaggedIcon.setVisibility(this.adapter.message.isFlagged() && this.adapter.message.getFlagDetails().isFlagVisible(this.adapter.viewModel.roomInfo.userId) ? 0 : gone);
        }
        View bottomLayout = this.binding.bottomLayout;
        ThreadMessagesAdapter clickAdapter = this.adapter;
        // Recreated on each bind with the current attachment, since the holder is reused for other
        // items.
        bottomLayout.setOnClickListener(new DocumentAttachmentClickListener(clickAdapter, this, attachment));
    }
}
