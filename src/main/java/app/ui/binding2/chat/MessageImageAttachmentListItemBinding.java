package app.ui.binding2.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;

/**
 * The image attachment row as the chat module's mapper builds it (case 12): its views one by one,
 * under the names the mapper clears the tags of, and the attachment's creation time.
 */
public final class MessageImageAttachmentListItemBinding extends app.ui.binding2.MessageImageAttachmentListItemBinding {
    public long mDirtyFlags;
    public final MaterialButton retryButton;
    public final MaterialButton cancelButton;
    public final ImageView thumbnailView;
    public final ImageView imageView;

    public MessageImageAttachmentListItemBinding(Object bindingComponent, View root, MaterialButton bOptions,
            MaterialButton bOptionsSent, ConstraintLayout rootLayout, ImageView imageViewAttachment,
            ImageView ivFlaggedIcon, TimeAgo timestamp) {
        super(bindingComponent, root, bOptions, bOptionsSent, rootLayout, imageViewAttachment, ivFlaggedIcon, timestamp);
        this.retryButton = bOptions;
        this.cancelButton = bOptionsSent;
        this.thumbnailView = imageViewAttachment;
        this.imageView = ivFlaggedIcon;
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
