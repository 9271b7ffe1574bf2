package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;

/**
 * Binding of message_document_attachment_list_item: a document attachment row of a message thread
 * (file icon button, file name card, flag icon, timestamp, bottom area and the received/sent option
 * buttons). The field names are the ones MediaAttachmentViewHolder and MessageActionClickListener
 * read; the view types and the constructor order are those of the chat DataBinderMapperImpl (case 10).
 */
public abstract class MessageDocumentAttachmentListItemBinding extends ViewDataBinding {
    /** No view of the row is mapped by id alone; all bound views carry binding tags. */
    public static final SparseIntArray sViewsWithIds = null;
    /** Option button shown when the message was received. */
    public final MaterialButton bOptions;
    /** Option button shown when the message was sent by the current user. */
    public final MaterialButton bOptionsSent;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    /** The area under the card; its click toggles the option buttons and the timestamp. */
    public final ConstraintLayout bottomLayout;
    /** The file icon; its click asks for the attachment's actions (AttachmentActionClickListener code 2). */
    public final ImageView leftButton;
    public final ImageView ivFlaggedIcon;
    public final TimeAgo timestamp;
    public final TextView fileName;
    /** The bound attachment (variable 21). */
    public AttachmentUi attachment;

    public MessageDocumentAttachmentListItemBinding(Object bindingComponent, View root, MaterialButton bOptions,
            MaterialButton bOptionsSent, CardView cardView, ConstraintLayout rootLayout, ConstraintLayout bottomLayout,
            ImageView leftButton, ImageView ivFlaggedIcon, TimeAgo timestamp, TextView fileName) {
        super(bindingComponent, root, 0);
        this.bOptions = bOptions;
        this.bOptionsSent = bOptionsSent;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.leftButton = leftButton;
        this.ivFlaggedIcon = ivFlaggedIcon;
        this.timestamp = timestamp;
        this.fileName = fileName;
    }
}
