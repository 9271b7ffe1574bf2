package app.ui.binding2.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import bindings.MessageImageAttachmentListItemBindingImpl;

/**
 * The image attachment row as the chat module's mapper builds it (case 12): the row's binding
 * (MessageImageAttachmentListItemBindingImpl, which maps the same views from the root), with the views
 * under the names the mapper clears the tags of.
 */
public final class MessageImageAttachmentListItemBinding extends MessageImageAttachmentListItemBindingImpl {
    public final MaterialButton retryButton;
    public final MaterialButton cancelButton;
    public final ImageView thumbnailView;
    public final ImageView imageView;

    public MessageImageAttachmentListItemBinding(Object bindingComponent, View root, MaterialButton bOptions,
            MaterialButton bOptionsSent, ConstraintLayout rootLayout, ImageView imageViewAttachment,
            ImageView ivFlaggedIcon, TimeAgo timestamp) {
        super(root);
        this.retryButton = bOptions;
        this.cancelButton = bOptionsSent;
        this.thumbnailView = imageViewAttachment;
        this.imageView = ivFlaggedIcon;
    }
}
