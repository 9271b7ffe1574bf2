/*
 * Binds one text message into a chat bubble. It sets the message on the data binding and shows the
 * trimmed content. It styles the bubble by message type, sets the status and read-marker views,
 * and shows the footer only on the first row. When the message has attachments, a nested
 * ThreadMessagesAdapter built with the owning ThreadAdapter's listeners takes the attachment list.
 * Taps on the container go to a MessageBubbleClickListener, and the hidden action button gets a
 * MessageClickListener of kind 2.
 */
package app.messages.ui;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.dialog.BaseViewModel;
import app.messages.model.MessageType;
import attachments.FooterPosition;
import attachments.ThreadMessagesAdapter;
import app.ui.binding2.MessageItemBaseBinding2;
import app.ui.binding2.MessageItemBinding;

import com.branelor.thrillshare.R;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.branelor.chat.ui.messages.thread.models.AssociationUI;
import com.branelor.chat.ui.messages.thread.models.MessageUI;

import java.util.Collection;

public final class TextMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX;
    public final MessageItemBaseBinding2 binding;
    public final ThreadAdapter owner;
    /** The bubble's own card background, which a broadcast or note message replaces. */
    public final Drawable bubbleBackground;

    static {
        DEFAULT_INDEX = 0;
    }

    public TextMessageViewHolder(ThreadAdapter threadAdapter, MessageItemBaseBinding2 messageItemBaseBinding2) {
        super(messageItemBaseBinding2.getRoot());
        this.owner = threadAdapter;
        this.binding = messageItemBaseBinding2;
        // Taken before the first bind so that a later bind of a default message can put the
        // layout's drawable back on a row that an earlier broadcast bind restyled.
        this.bubbleBackground = messageItemBaseBinding2.bubble.getBackground();
    }

    public final void bind(MessageUI messageUI) {
        MessageItemBinding binding = (MessageItemBinding) this.binding;
        binding.message = messageUI;
        synchronized (binding) {
            binding.invalidateAll();
        }
        binding.notifyPropertyChanged(21);
        binding.invalidateAll();

        TypedValue typedValue = new TypedValue();
        // Resolves a theme attribute into typedValue; its data is the card colour used below for
        // default messages.
        this.binding.getRoot().getContext().getTheme().resolveAttribute(2130968887, typedValue, true);
        View timestampContainer = this.binding.footer;
        Intrinsics.checkNotNullExpressionValue(timestampContainer, "timestampContainer");
        // Hidden first, then set again at the end from the row position.
        timestampContainer.setVisibility(8);
        // Leading and trailing whitespace is trimmed before the content goes into the view named
        // senderName.
        this.binding.senderName.setText(StringsKt.trim(messageUI.getContent()).toString());
        CardView cardView = this.binding.bubble;
        // Default messages get the saved background and the theme colour. Broadcast messages, and
        // messages with a PbisNoteUI association, get the broadcast colour and drawable. Any other
        // type keeps what the recycled view already had.
        if (messageUI.getMessageType() == MessageType.MESSAGE_TYPE_DEFAULT) {
            cardView.setBackground(this.bubbleBackground);
            cardView.setCardBackgroundColor(typedValue.data);
        } else if (messageUI.getMessageType() == MessageType.MESSAGE_TYPE_BROADCAST || (messageUI.getAssociationUI() instanceof AssociationUI.PbisNoteUI)) {
            cardView.setCardBackgroundColor(cardView.getContext().getColor(2131100478));
            cardView.setBackground(AppCompatResources.getDrawable(cardView.getContext(), R.drawable.message_broadcast_background));
        }
        // Only status 2 sets an icon; every other status hides the icon view.
        if (messageUI.getStatus() == 2) {
            this.binding.statusIcon.setImageResource(2131231269);
        } else {
            this.binding.statusIcon.setVisibility(8);
        }
        // With the seen-receipts flag on, the marker background depends on markAsRead; with it
        // off, the marker is hidden.
        if (this.owner.viewModel.flagManager.isEnabled("rooms-messages-seen-receipts")) {
            View messageMarker = this.binding.attachmentIcon;
            if (messageUI.getMarkAsRead()) {
                messageMarker.setBackgroundResource(2131231209);
            } else {
                messageMarker.setBackgroundResource(2131231214);
            }
        } else {
            View messageMarker = this.binding.attachmentIcon;
            Intrinsics.checkNotNullExpressionValue(messageMarker, "messageMarker");
            messageMarker.setVisibility(8);
        }
        Intrinsics.checkNotNullExpressionValue(timestampContainer, "timestampContainer");
        // Visible (0) only at binding adapter position 0; every other position, including
        // NO_POSITION (-1), gives GONE (8).
        timestampContainer.setVisibility(getBindingAdapterPosition() == 0 ? 0 : 8);

        View itemView = this.binding.container;
        ThreadAdapter threadAdapter = this.owner;
        // The listener captures this message, so each bind replaces it with one for the new item.
        itemView.setOnClickListener(new MessageBubbleClickListener(messageUI, this, threadAdapter));

        // Each bind of a message with attachments builds a fresh nested adapter with footer
        // position END and submits the attachments to it.
        if (!((Collection) messageUI.getMessageAttachments()).isEmpty()) {
            ListAdapter threadMessagesAdapter;
            ThreadAdapter threadAdapter2 = this.owner;
            app.chat.thread.ThreadViewModel viewModel = threadAdapter2.viewModel;
            FooterPosition footerPosition = FooterPosition.END;
            threadMessagesAdapter = new ThreadMessagesAdapter(
                    viewModel,
                    messageUI,
                    footerPosition,
                    threadAdapter2.listener,
                    threadAdapter2.reactionListener,
                    threadAdapter2.tagListener
            );
            RecyclerView attachmentList = this.binding.attachmentList;
            Intrinsics.checkNotNull(attachmentList);
            attachmentList.setVisibility(0);
            attachmentList.setAdapter(threadMessagesAdapter);
            threadMessagesAdapter.submitList(messageUI.getMessageAttachments());
        }

        View actionButton = this.binding.actionButton;
        Intrinsics.checkNotNull(actionButton);
        // The button is hidden here, but it still gets a kind 2 listener, which reports the
        // message through onMessageClick.
        actionButton.setVisibility(8);
        actionButton.setOnClickListener(new MessageClickListener(threadAdapter, messageUI, 2));
    }
}
