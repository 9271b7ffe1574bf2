/*
 * Displays the attachments of one message as a RecyclerView list with three row kinds, image,
 * document and audio, chosen from each AttachmentUi's type. getItemViewType maps the type to a
 * view-type key, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * binds image rows itself and hands document and audio rows to their holders' bind methods. All
 * rows share this adapter's message, thread mode, view model and sender callbacks, and audio rows
 * also share one AudioPlayer and AudioStatus. showMessageButton is the helper the rows' click
 * listeners reach through updateCreatorButtons.
 */
package attachments;

import androidx.core.content.ContextCompat;

import com.branelor.thrillshare.R;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import actions.DelayedButtonAction;
import audio.AudioStatus;
import app.audio.AudioPlayer;
import app.badge.ProgressUpdater;
import app.ui.binding2.BasePlayerBinding;
import app.ui.binding2.MessageDocumentAttachmentListItemBinding;
import app.ui.binding2.MessageImageAttachmentListItemBinding;
import bindings.MessageImageAttachmentListItemBindingImpl;
import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;
import listeners.SenderCallbacks;
import app.ui.attachments.AttachmentUi;
import app.chat.thread.ThreadViewModel;

public final class ThreadMessagesAdapter extends ListAdapter {
    /**
     * Computed once when the class loads and used as the image view's height on each image bind.
     */
    public static final int ATTACHMENT_HEIGHT = y0_2.u(122);
    public static final AttachmentUiDiffCallback DIFF_CALLBACK = new AttachmentUiDiffCallback();
    public final ThreadViewModel viewModel;
    public final MessageUI message;
    /**
     * FooterPosition.END makes each row run its end-alignment helper; document and audio rows also
     * hide their left button and flag icon and tint their card.
     */
    public final FooterPosition threadMode;
    public final SenderCallbacks listener;
    public final AudioPlayer playerAdapter;
    public final AudioStatus audioStatus;

    public ThreadMessagesAdapter(ThreadViewModel viewModel, MessageUI message, FooterPosition threadMode, SenderCallbacks listener, AudioPlayer playerAdapter, AudioStatus audioStatus) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(playerAdapter, "playerAdapter");
        Intrinsics.checkNotNullParameter(audioStatus, "audioStatus");
        this.viewModel = viewModel;
        this.message = message;
        this.threadMode = threadMode;
        this.listener = listener;
        this.playerAdapter = playerAdapter;
        this.audioStatus = audioStatus;
    }

    public static final void showMessageButton(ThreadMessagesAdapter adapter, MaterialButton receivedButton, MaterialButton sentButton) {
        // Compares the message creator with the room's user id: messages from others show
        // receivedButton and hide sentButton, the user's own do the reverse, and a
        // DelayedButtonAction with code 1 or 2 is posted on the shown button after 3000 ms.
        if (!Intrinsics.areEqual(adapter.message.getCreatedBy().getUserId(), adapter.viewModel.roomInfo.userId)) {
            receivedButton.setVisibility(0);
            sentButton.setVisibility(8);
            receivedButton.postDelayed(new DelayedButtonAction(receivedButton, 1), 3000L);
        } else {
            receivedButton.setVisibility(8);
            sentButton.setVisibility(0);
            sentButton.postDelayed(new DelayedButtonAction(sentButton, 2), 3000L);
        }
    }

    /**
     * The name the attachment rows' click listeners (DocumentAttachmentClickListener, ImageAttachmentClickListener) use for
     * showMessageButton.
     */
    public static final void updateCreatorButtons(ThreadMessagesAdapter adapter, MaterialButton receivedButton, MaterialButton sentButton) {
        showMessageButton(adapter, receivedButton, sentButton);
    }

    /**
     * Public, so the rows' click listeners (DocumentAttachmentClickListener, ImageAttachmentClickListener) can read the clicked
     * attachment.
     */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // Ordinal 1 gives the document key, ordinal 3 the audio key, and 0, 2 or any other ordinal
        // the image key; onCreateViewHolder matches these same constants.
        int ordinal = ((AttachmentUi) getItem(position)).type.ordinal();
        int viewType;
        if (ordinal != 1) {
            viewType = 2131558591;
            if (ordinal != 2 && ordinal == 3) {
                viewType = 2131558588;
            }
        } else {
            viewType = 2131558589;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast and the checkNotNull calls below require a non-null AttachmentUi at every
        // position.
        AttachmentUi item = (AttachmentUi) getItem(position);
        if (holder instanceof ImageAttachmentViewHolder) {
            ImageAttachmentViewHolder imageHolder = (ImageAttachmentViewHolder) holder;
            Intrinsics.checkNotNull(item);
            // Image rows run only the alignment helper in END mode; their action button and flag
            // icon logic still apply.
            if (imageHolder.adapter.threadMode == FooterPosition.END) {
                new ImageRowEndAlignment(imageHolder).invoke(new ProgressUpdater());
            }
            View flaggedIcon = imageHolder.binding.ivFlaggedIcon;
            Intrinsics.checkNotNullExpressionValue(flaggedIcon, "ivFlaggedIcon");
            // Resolves to View.VISIBLE when the message is flagged and its flag is visible to the
            // room's user id, and View.GONE otherwise.
            flaggedIcon.setVisibility((imageHolder.adapter.message.isFlagged() && imageHolder.adapter.message.getFlagDetails().isFlagVisible(imageHolder.adapter.viewModel.roomInfo.userId) ? 1 : 0) != 0
                    ? 0 : 8);
            View timestamp = imageHolder.binding.timestamp;
            Intrinsics.checkNotNullExpressionValue(timestamp, "timestamp");
            timestamp.setVisibility(8);
            // Lays the image view out at zero width and ATTACHMENT_HEIGHT tall before the image is
            // loaded into it.
            imageHolder.binding.imageViewAttachment.layout(0, 0, 0, ATTACHMENT_HEIGHT);
            MessageImageAttachmentListItemBindingImpl binding = (MessageImageAttachmentListItemBindingImpl) imageHolder.binding;
            binding.attachment = item;
            // mDirtyFlags is guarded by the binding's own monitor; after bit 1 is set, notifying
            // property 21 and invalidateAll make the layout rebind to the new attachment.
            synchronized (binding) {
                binding.mDirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(21);
            binding.invalidateAll();
            ImageView imageView = imageHolder.binding.imageViewAttachment;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageViewAttachment");
            // GIFs and attachments without a thumbnail load the full URL
            String imageUrl = item.thumbnail;
            // Example: a thumbnail of "" or a mime type of image/gif falls back to item.url, while
            // a PNG with a non-empty thumbnail loads the thumbnail.
            if (imageUrl.length() <= 0 || Intrinsics.areEqual(item.mimeType, "image/gif")) {
                imageUrl = null;
            }
            String url = item.url;
            if (imageUrl == null) {
                imageUrl = url;
            }
            Intrinsics.checkNotNullParameter(imageUrl, "url");
            // Glide center-crops, then rounds corners by y0_2.u(8), and shows the placeholder
            // drawable until the image arrives.
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).load(imageUrl)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(y0_2.u(8)));
            ((com.bumptech.glide.RequestBuilder) request.placeholder(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_attachment_image_placeholder))).into(imageView);
            View attachmentView = imageHolder.binding.imageViewAttachment;
            ThreadMessagesAdapter adapter = imageHolder.adapter;
            attachmentView.setOnClickListener(new ImageAttachmentClickListener(adapter, imageHolder, item));
            ThreadMessagesAdapter buttonAdapter = imageHolder.adapter;
            SenderCallbacks listener = buttonAdapter.listener;
            // Action code 3 marks the image row's button for AttachmentActionClickListener.
            imageHolder.binding.actionButton.setOnClickListener(new AttachmentActionClickListener(listener, buttonAdapter, item, 3));
        } else if (holder instanceof MediaAttachmentViewHolder) {
            MediaAttachmentViewHolder mediaHolder = (MediaAttachmentViewHolder) holder;
            Intrinsics.checkNotNull(item);
            mediaHolder.bind(item);
        } else if (holder instanceof AudioAttachmentViewHolder) {
            AudioAttachmentViewHolder audioHolder = (AudioAttachmentViewHolder) holder;
            Intrinsics.checkNotNull(item);
            audioHolder.bind(item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each branch inflates without attaching to parent, since RecyclerView adds the view
        // itself.
        if (viewType == 2131558591) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            MessageImageAttachmentListItemBinding binding = (MessageImageAttachmentListItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.message_image_attachment_list_item, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ImageAttachmentViewHolder(this, binding);
        }
        if (viewType == 2131558589) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            MessageDocumentAttachmentListItemBinding binding = (MessageDocumentAttachmentListItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.message_document_attachment_list_item, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new MediaAttachmentViewHolder(this, binding);
        }
        if (viewType == 2131558588) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            BasePlayerBinding binding = (BasePlayerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.message_audio_attachment_list_item, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new AudioAttachmentViewHolder(this, binding);
        }
        // Any unknown view type falls back to an image row, matching the image key getItemViewType
        // returns for unlisted types.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MessageImageAttachmentListItemBinding binding = (MessageImageAttachmentListItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.message_image_attachment_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ImageAttachmentViewHolder(this, binding);
    }
}
