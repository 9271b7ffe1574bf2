package app.ui.binding2.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;

/**
 * The document attachment row as the chat module's mapper builds it (case 10): its views one by one,
 * under the names the mapper clears the tags of, and the attachment's file name and creation time.
 */
public final class MessageDocumentAttachmentListItemBinding extends app.ui.binding2.MessageDocumentAttachmentListItemBinding {
    public long mDirtyFlags;
    public final CardView attachmentCard;
    public final ImageView fileIcon;
    public final ConstraintLayout messageFileSend;

    public MessageDocumentAttachmentListItemBinding(Object bindingComponent, View root, MaterialButton bOptions,
            MaterialButton bOptionsSent, CardView cardView, ConstraintLayout rootLayout, ConstraintLayout bottomLayout,
            ImageView leftButton, ImageView ivFlaggedIcon, TimeAgo timestamp, TextView fileName) {
        super(bindingComponent, root, bOptions, bOptionsSent, cardView, rootLayout, bottomLayout, leftButton,
                ivFlaggedIcon, timestamp, fileName);
        this.attachmentCard = cardView;
        this.fileIcon = leftButton;
        this.messageFileSend = bottomLayout;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttachmentUi attachment = this.attachment;
        if ((flags & 3) != 0) {
            this.fileName.setText(attachment != null ? attachment.fileName : null);
            this.timestamp.setText(attachment != null ? attachment.createdAt : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 21) {
            return false;
        }
        this.attachment = (AttachmentUi) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
        return true;
    }
}
