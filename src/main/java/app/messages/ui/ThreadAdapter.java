/*
 * Feeds a paged message thread to a RecyclerView. getItemViewType sorts each message into one of
 * five layouts by its type, by whether its sender's user id equals the view model's room user id,
 * and by whether it is visible. onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder dispatches on the holder's class. Visible messages from others are bound
 * inline: text or translation, card styling, a group-chat avatar that depends on the next item, a
 * coroutine, a nested attachments adapter and flag status. Own visible messages delegate to
 * TextMessageViewHolder, and hidden messages get a label chosen from their flag details.
 */
package app.messages.ui;

import app.ui.binding2.ComposeBaseBinding;
import app.ui.binding2.MessageItemBaseBinding;
import app.ui.binding2.MessageItemBindingImpl;
import app.ui.binding2.FabTextBaseBinding;
import app.ui.binding2.MessageItemBaseBinding2;
import app.ui.binding2.MessageItemBinding;
import app.ui.binding2.SimpleBaseBinding;

import app.chat.thread.ThreadViewModel;

import app.accountcenter.notifications.MultiTypeDiffCallback;

import app.chat.thread2.ThreadCallback;

import app.audio.AudioPlayer;

import audio.AudioStatus;

import com.branelor.thrillshare.R;
import sender.SenderCallbacks;

import androidx.paging.PagingDataAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import app.messages.model.MessageType;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;


import attachments.FooterPosition;

import attachments.ThreadMessagesAdapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.chat.ui.messages.thread.models.AssociationUI;
import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.branelor.chat.ui.messages.thread.models.RecipientUI;
import com.branelor.chat.ui.messages.thread.models.ThreadUI;

import java.util.Arrays;
import java.util.Objects;

public final class ThreadAdapter extends PagingDataAdapter {
    /**
     * Shared with every row: roomInfo.userId decides own versus other messages and flag
     * visibility. selectedThread gives the group-chat check, and its scope runs each row's
     * coroutine.
     */
    public final ThreadViewModel viewModel;
    /**
     * listener, reactionListener and tagListener are not read here directly; they are passed on to
     * each nested ThreadMessagesAdapter.
     */
    public final SenderCallbacks listener;
    public final Function1 onMessageClick;
    public final AudioPlayer reactionListener;
    public final AudioStatus tagListener;
    public static final MultiTypeDiffCallback diffCallback;

    public ThreadAdapter(
        final ThreadViewModel viewModel, 
        final SenderCallbacks listener, 
        final ThreadCallback imageLoader, 
        final AudioPlayer reactionListener, 
        final AudioStatus tagListener
    ) {
        super(ThreadAdapter.diffCallback);
        this.viewModel = viewModel;
        this.listener = listener;
        this.onMessageClick = imageLoader;
        this.reactionListener = reactionListener;
        this.tagListener = tagListener;
    }

    // View types: 0/3 other sender (visible/hidden), 1/4 own message (visible/hidden), 5 separator
    @Override
    public final int getItemViewType(final int n) {
        // getItem returns null for a position not yet loaded, and such a position falls through to
        // type 1.
        final MessageUI messageUI = (MessageUI)this.getItem(n);
        int n2 = 1;
        if (messageUI != null) {
            if (messageUI.getMessageType() == MessageType.MESSAGE_TYPE_SEPARATOR) {
                return 5;
            }
            // The separator test runs first, so a separator is type 5 whoever sent it. Example: a
            // hidden message whose sender id equals roomInfo.userId gets 4, and a visible one from
            // another user gets 0.
            if (Objects.equals(messageUI.getCreatedBy().getUserId(), this.viewModel.roomInfo.userId)) {
                if (!messageUI.isVisible()) {
                    n2 = 4;
                }
            }
            else {
                n2 = (messageUI.isVisible() ? 0 : 3);
            }
        }
        return n2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final RecyclerView.ViewHolder viewHolder;
        // getItemViewType only returns 0, 1, 3, 4 or 5, so the default branch throws only for a
        // type produced elsewhere.
        switch (n) {
            case 0: {
                final LayoutInflater from5 = LayoutInflater.from(viewGroup.getContext());
                final MessageItemBaseBinding messageItemBaseBinding = DataBindingUtil.inflate(from5, 2131558670, viewGroup, false, null);
                viewHolder = new ActionViewHolder(this, messageItemBaseBinding);
                break;
            }
            case 1: {
                final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                final MessageItemBaseBinding2 textBinding = DataBindingUtil.inflate(from, 2131558693, viewGroup, false, null);
                final ThreadViewModel viewModel = this.viewModel;
                final MessageItemBinding messageItemBinding = (MessageItemBinding)textBinding;
                // The view model is set once at creation, as it is the same for every row.
                // Invalidating and notifying property id 45 makes the layout re-read it.
                messageItemBinding.viewModel = viewModel;
                synchronized (messageItemBinding) {
                    messageItemBinding.invalidateAll();
                }
                messageItemBinding.notifyPropertyChanged(45);
                messageItemBinding.invalidateAll();
                viewHolder = new TextMessageViewHolder(this, textBinding);
                break;
            }
            case 3: {
                final LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                final ComposeBaseBinding composeBaseBinding = DataBindingUtil.inflate(from3, 2131558669, viewGroup, false, null);
                viewHolder = new AttachmentViewHolder(composeBaseBinding);
                break;
            }
            case 4: {
                final LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                final FabTextBaseBinding fabTextBaseBinding = DataBindingUtil.inflate(from2, 2131558692, viewGroup, false, null);
                viewHolder = new BannerViewHolder(fabTextBaseBinding);
                break;
            }
            case 5: {
                final LayoutInflater from4 = LayoutInflater.from(viewGroup.getContext());
                final SimpleBaseBinding simpleBaseBinding = DataBindingUtil.inflate(from4, 2131558731, viewGroup, false, null);
                // This holder keeps only the root view, and none of the onBindViewHolder branches
                // names EmptyViewHolder.
                viewHolder = new EmptyViewHolder(simpleBaseBinding.getRoot());
                break;
            }
            default: {
                throw new IllegalStateException(("View type not supported: " + n).toString());
            }
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        if (viewHolder instanceof ActionViewHolder) {
            // Each branch fetches its item again and binds nothing for a null placeholder.
            final MessageUI messageUI = (MessageUI)this.getItem(n);
            if (messageUI == null) {
                return;
            }
            final ActionViewHolder actionViewHolder = (ActionViewHolder)viewHolder;
            final MessageItemBindingImpl bindingImpl = (MessageItemBindingImpl)actionViewHolder.binding;
            // Same binding update as in RecipientAdapter, with dirty bit 0x1 and property id 21.
            bindingImpl.mItem = messageUI;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 0x1L;
            }
            bindingImpl.notifyPropertyChanged(21);
            bindingImpl.invalidateAll();
            final MessageItemBaseBinding binding = actionViewHolder.binding;
            // A PbisNoteUI association replaces the message content with its trimmed note.
            if (messageUI.getAssociationUI() instanceof AssociationUI.PbisNoteUI) {
                binding.senderName.setText(StringsKt.trim(((AssociationUI.PbisNoteUI)messageUI.getAssociationUI()).getNote()).toString());
            }
            else {
                final TextView contentView = binding.senderName;
                // Example: untranslated content " hi " shows "hi". Once isTranslated is true the
                // content is nulled, so the trimmed contentTranslation shows instead.
                String content = StringsKt.trim(messageUI.getContent()).toString();
                if (messageUI.isTranslated()) {
                    content = null;
                }
                contentView.setText(content == null ? StringsKt.trim(messageUI.getContentTranslation()).toString() : content);
            }
            final View googleAttribution = MessageItemViewsKt.getGoogleAttribution(binding);
            googleAttribution.setVisibility((messageUI.isTranslated() && !actionViewHolder.adapter.viewModel.flagManager.isEnabled("rooms-messages-translations")) ? 0 : 8);
            final View timestampContainer = MessageItemViewsKt.getTimestampContainer(binding);
            // Timestamp, broadcast divider and retry button are always hidden on these rows.
            timestampContainer.setVisibility(8);
            final View broadcastDivider = binding.broadcastDivider;
            broadcastDivider.setVisibility(8);
            final View retryButton = binding.retryButton;
            final ThreadAdapter adapter = actionViewHolder.adapter;
            retryButton.setVisibility(8);
            retryButton.setOnClickListener(new MessageClickListener(adapter, messageUI, 0));
            final View contentText = binding.contentText;
            final ThreadAdapter adapter2 = actionViewHolder.adapter;
            if (messageUI.getAssociationUI() instanceof AssociationUI.AssignmentUI) {
                // For an assignment the link shows only when its id is non-empty, and its click
                // goes to a MessageClickListener with code 1. Other associations hide it.
                contentText.setVisibility((((AssociationUI.AssignmentUI)messageUI.getAssociationUI()).getId().length() > 0) ? 0 : 8);
                contentText.setOnClickListener(new MessageClickListener(adapter2, messageUI, 1));
            }
            else {
                contentText.setVisibility(8);
            }
            final CardView messageCard = binding.messageCard;
            // Default messages take the holder's cardBackground plus the color resolved from a
            // theme attribute. Broadcasts take a fixed color and the broadcast drawable. Any other
            // type keeps what an earlier bind set on this card.
            if (messageUI.getMessageType() == MessageType.MESSAGE_TYPE_DEFAULT) {
                final TypedValue typedValue = new TypedValue();
                messageCard.getContext().getTheme().resolveAttribute(2130968887, typedValue, true);
                messageCard.setBackground(actionViewHolder.cardBackground);
                messageCard.setCardBackgroundColor(typedValue.data);
            }
            else if (messageUI.getMessageType() == MessageType.MESSAGE_TYPE_BROADCAST) {
                messageCard.setCardBackgroundColor(messageCard.getContext().getColor(2131100478));
                messageCard.setBackground(AppCompatResources.getDrawable(messageCard.getContext(), R.drawable.message_broadcast_background));
            }
            final CardView cardView = binding.attachmentCard;
            // Note associations also show the attachment card, holding the untrimmed note.
            if (messageUI.getAssociationUI() instanceof AssociationUI.PbisNoteUI) {
                cardView.setVisibility(0);
                cardView.setCardBackgroundColor(cardView.getContext().getColor(2131100478));
                binding.fileName.setText(((AssociationUI.PbisNoteUI)messageUI.getAssociationUI()).getNote());
            }
            else {
                cardView.setVisibility(8);
            }
            // Only rows with a later item get this. With a snapshot of 10 items, position 9 gives
            // 10 < 10, so the last row keeps its avatar visibility and starts no coroutine.
            if (actionViewHolder.getBindingAdapterPosition() + 1 < actionViewHolder.adapter.snapshot().size()) {
                final ImageView avatarView = binding.imageView;
                final ThreadUI threadUI = (ThreadUI)actionViewHolder.adapter.viewModel.selectedThread.getValue();
                int visibility;
                // Outside a group chat, or with no selected thread, the avatar is GONE. In a group
                // it is VISIBLE when the next message comes from another sender or is not loaded.
                // It is INVISIBLE (4, keeping its space) when the same sender follows, so for
                // senders A, A, B the first A hides and the second shows.
                if (!Boolean.TRUE.equals(threadUI != null ? Boolean.valueOf(threadUI.isGroupChat()) : null)) {
                    visibility = 8;
                }
                else {
                    final MessageUI nextMessage = (MessageUI)actionViewHolder.adapter.getItem(actionViewHolder.getBindingAdapterPosition() + 1);
                    final RecipientUI createdBy;
                    final String nextUserId;
                    if (nextMessage != null && (createdBy = nextMessage.getCreatedBy()) != null) {
                        nextUserId = createdBy.getUserId();
                    }
                    else {
                        nextUserId = null;
                    }
                    visibility = (!Objects.equals(nextUserId, messageUI.getCreatedBy().getUserId()) ? 0 : 4);
                }
                avatarView.setVisibility(visibility);
                // The job runs in the view model's scope, so its lifetime follows the view model
                // rather than this row.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(actionViewHolder.adapter.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedSenderVisibility(actionViewHolder, actionViewHolder.adapter, messageUI, null));
            }
            if (!messageUI.getMessageAttachments().isEmpty()) {
                final ThreadAdapter outer = actionViewHolder.adapter;
                // A fresh attachments adapter is built on each bind, with its footer at START,
                // carrying this adapter's view model, the message and the three listeners.
                final ThreadMessagesAdapter attachmentsAdapter = new ThreadMessagesAdapter(outer.viewModel, messageUI, FooterPosition.START, outer.listener, outer.reactionListener, outer.tagListener);
                binding.attachmentList.setAdapter(attachmentsAdapter);
                attachmentsAdapter.submitList(messageUI.getMessageAttachments());
            }
            final View flaggedIcon = MessageItemViewsKt.getIvFlaggedIcon(binding);
            // The flag icon needs both a flag and isFlagVisible for the current user id.
            flaggedIcon.setVisibility((messageUI.isFlagged() && messageUI.getFlagDetails().isFlagVisible(actionViewHolder.adapter.viewModel.roomInfo.userId)) ? 0 : 8);
            if (messageUI.getFlagDetails().isResolutionVisible(actionViewHolder.adapter.viewModel.roomInfo.userId)) {
                binding.statusText.setVisibility(0);
                final TextView statusText = binding.statusText;
                final String resolvedFormat = binding.getRoot().getContext().getString(2132017673);
                // Both format arguments come from resolvedAt through two helpers, and copyOf with
                // the same length keeps the array as it is.
                statusText.setText(String.format(resolvedFormat, Arrays.copyOf(new Object[] { androidx.lifecycle.y0_2.r(messageUI.getFlagDetails().getResolvedAt()), androidx.lifecycle.y0_2.H(messageUI.getFlagDetails().getResolvedAt()) }, 2)));
            }
            else {
                binding.statusText.setVisibility(8);
            }
        }
        else if (viewHolder instanceof TextMessageViewHolder) {
            // Own visible messages leave all binding to the holder's bind method.
            final MessageUI messageUI3 = (MessageUI)this.getItem(n);
            if (messageUI3 != null) {
                ((TextMessageViewHolder)viewHolder).bind(messageUI3);
            }
        }
        else if (viewHolder instanceof AttachmentViewHolder) {
            final MessageUI messageUI4 = (MessageUI)this.getItem(n);
            if (messageUI4 != null) {
                final ComposeBaseBinding binding4 = ((AttachmentViewHolder)viewHolder).binding;
                // For hidden messages from others, the action button is described with the
                // sender's full name. The label uses one of two strings depending on whether the
                // flag is open and unresolved, and both are filled with the same two resolvedAt
                // values.
                final View actionButton = binding4.actionButton;
                final String string = binding4.getRoot().getContext().getString(2132017675);
                actionButton.setContentDescription(String.format(string, Arrays.copyOf(new Object[] { messageUI4.getCreatedBy().getFullName() }, 1)));
                if (messageUI4.getFlagDetails().isOpen() && messageUI4.getFlagDetails().isUnresolved()) {
                    final TextView label = binding4.label;
                    final String string2 = binding4.getRoot().getContext().getString(2132017671);
                    label.setText(String.format(string2, Arrays.copyOf(new Object[] { androidx.lifecycle.y0_2.r(messageUI4.getFlagDetails().getResolvedAt()), androidx.lifecycle.y0_2.H(messageUI4.getFlagDetails().getResolvedAt()) }, 2)));
                }
                else {
                    final TextView label = binding4.label;
                    final String string3 = binding4.getRoot().getContext().getString(2132017672);
                    label.setText(String.format(string3, Arrays.copyOf(new Object[] { androidx.lifecycle.y0_2.r(messageUI4.getFlagDetails().getResolvedAt()), androidx.lifecycle.y0_2.H(messageUI4.getFlagDetails().getResolvedAt()) }, 2)));
                }
            }
        }
        else if (viewHolder instanceof BannerViewHolder) {
            final MessageUI messageUI5 = (MessageUI)this.getItem(n);
            if (messageUI5 != null) {
                // Own hidden messages repeat the same steps on the banner's fab and labelView.
                final FabTextBaseBinding binding5 = ((BannerViewHolder)viewHolder).binding;
                final View actionFab = binding5.actionFab;
                final String string4 = binding5.getRoot().getContext().getString(2132017675);
                actionFab.setContentDescription(String.format(string4, Arrays.copyOf(new Object[] { messageUI5.getCreatedBy().getFullName() }, 1)));
                if (messageUI5.getFlagDetails().isOpen() && messageUI5.getFlagDetails().isUnresolved()) {
                    final TextView labelView = binding5.labelView;
                    final String string5 = binding5.getRoot().getContext().getString(2132017671);
                    labelView.setText(String.format(string5, Arrays.copyOf(new Object[] { androidx.lifecycle.y0_2.r(messageUI5.getFlagDetails().getResolvedAt()), androidx.lifecycle.y0_2.H(messageUI5.getFlagDetails().getResolvedAt()) }, 2)));
                }
                else {
                    final TextView labelView = binding5.labelView;
                    final String string6 = binding5.getRoot().getContext().getString(2132017672);
                    labelView.setText(String.format(string6, Arrays.copyOf(new Object[] { androidx.lifecycle.y0_2.r(messageUI5.getFlagDetails().getResolvedAt()), androidx.lifecycle.y0_2.H(messageUI5.getFlagDetails().getResolvedAt()) }, 2)));
                }
            }
        }
    }

    static {
        // Built once and shared by every ThreadAdapter instance.
        diffCallback = new MultiTypeDiffCallback(7);
    }

    /** The messages the adapter holds now (its paging snapshot), under the name the thread screen reads. */
    @SuppressWarnings("unchecked")
    public final java.util.List<com.branelor.chat.ui.messages.thread.models.MessageUI> getCurrentList() {
        // snapshot() keeps null entries for unloaded positions, so callers may see nulls despite
        // the element type.
        return (java.util.List<com.branelor.chat.ui.messages.thread.models.MessageUI>) (java.util.List) snapshot();
    }
}
