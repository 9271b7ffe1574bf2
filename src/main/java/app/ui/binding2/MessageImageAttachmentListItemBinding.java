package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;

/**
 * Binding of message_image_attachment_list_item: an image attachment row of a message thread
 * (the image, the flag icon, the timestamp and the received/sent option buttons). The field names
 * are the ones ThreadMessagesAdapter, ImageAttachmentViewHolder and MessageActionClickListener read;
 * the view types and the constructor order are those of the chat DataBinderMapperImpl (case 12).
 */
public abstract class MessageImageAttachmentListItemBinding extends ViewDataBinding {
    /** No view of the row is mapped by id alone; all bound views carry binding tags. */
    public static final SparseIntArray sViewsWithIds = null;
    /** Option button shown when the message was received. */
    public final MaterialButton bOptions;
    /** Option button shown when the message was sent by the current user. */
    public final MaterialButton bOptionsSent;
    /** The row's root; its click asks for the attachment's actions (AttachmentActionClickListener code 3). */
    public final View actionButton;
    public final ImageView imageViewAttachment;
    public final ImageView ivFlaggedIcon;
    public final TimeAgo timestamp;
    /** The bound attachment (variable 21). */
    public AttachmentUi attachment;

    public MessageImageAttachmentListItemBinding(Object bindingComponent, View root, MaterialButton bOptions,
            MaterialButton bOptionsSent, ConstraintLayout rootLayout, ImageView imageViewAttachment,
            ImageView ivFlaggedIcon, TimeAgo timestamp) {
        super(bindingComponent, root, 0);
        this.bOptions = bOptions;
        this.bOptionsSent = bOptionsSent;
        this.actionButton = rootLayout;
        this.imageViewAttachment = imageViewAttachment;
        this.ivFlaggedIcon = ivFlaggedIcon;
        this.timestamp = timestamp;
    }
}
