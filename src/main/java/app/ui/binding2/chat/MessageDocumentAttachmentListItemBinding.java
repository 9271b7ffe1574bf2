package app.ui.binding2.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import bindings.MessageDocumentAttachmentListItemBindingImpl;

/**
 * The document attachment row as the chat module's mapper builds it (case 10): the row's binding
 * (MessageDocumentAttachmentListItemBindingImpl, which maps the same views from the root), with the views
 * under the names the mapper clears the tags of.
 */
public final class MessageDocumentAttachmentListItemBinding extends MessageDocumentAttachmentListItemBindingImpl {
    public final CardView attachmentCard;
    public final ImageView fileIcon;
    public final ConstraintLayout messageFileSend;

    public MessageDocumentAttachmentListItemBinding(Object bindingComponent, View root, MaterialButton bOptions,
            MaterialButton bOptionsSent, CardView cardView, ConstraintLayout rootLayout, ConstraintLayout bottomLayout,
            ImageView leftButton, ImageView ivFlaggedIcon, TimeAgo timestamp, TextView fileName) {
        super(root);
        this.attachmentCard = cardView;
        this.fileIcon = leftButton;
        this.messageFileSend = bottomLayout;
    }
}
