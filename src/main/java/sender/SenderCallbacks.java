package sender;

import app.ui.attachments.AttachmentUi;

import com.branelor.chat.ui.messages.thread.models.MessageUI;

/**
 * The attachment events under the names the sender box uses; the same events as
 * {@link listeners.SenderCallbacks}, to which the other names hand on.
 */
public interface SenderCallbacks extends listeners.SenderCallbacks {
    void bindMessage(MessageUI message, AttachmentUi attachment);

    // A download of an attachment
    void onAttachmentBound(AttachmentUi attachment);

    // An attachment opened in the viewer
    void onAttachmentLongClicked(AttachmentUi attachment);

    // A document removed from the draft
    void onDocumentClicked(AttachmentUi attachment);

    // An image removed from the draft
    void onImageClicked(AttachmentUi attachment);

    @Override
    default void onAttachmentRemoved(AttachmentUi attachment) {
        onDocumentClicked(attachment);
    }

    @Override
    default void onMessageAttachmentClicked(MessageUI message, AttachmentUi attachment) {
        bindMessage(message, attachment);
    }

    @Override
    default void onAttachmentLongPressed(AttachmentUi attachment) {
        onImageClicked(attachment);
    }

    @Override
    default void openAttachmentViewer(AttachmentUi attachment) {
        onAttachmentLongClicked(attachment);
    }

    @Override
    default void onDownloadAttachment(AttachmentUi attachment) {
        onAttachmentBound(attachment);
    }
}
