package callbacks;

import app.ui.attachments.AttachmentUi;

import com.branelor.chat.ui.messages.thread.models.MessageUI;

/**
 * The attachment events of {@link listeners.SenderCallbacks} under the names the thread attachments
 * screen uses (open in the preview, download, remove, message attachment, failed download); the
 * other names hand on to them.
 */
public interface OnSenderCallback extends listeners.SenderCallbacks {
    void openAttachmentPreview(AttachmentUi attachment);

    // A download of the attachment
    void onAttachmentClicked(AttachmentUi attachment);

    void onMessageAttachmentBound(MessageUI message, AttachmentUi attachment);

    void onAttachmentDownloadFailed(AttachmentUi attachment);

    @Override
    default void onMessageAttachmentClicked(MessageUI message, AttachmentUi attachment) {
        onMessageAttachmentBound(message, attachment);
    }

    @Override
    default void onAttachmentLongPressed(AttachmentUi attachment) {
        onAttachmentDownloadFailed(attachment);
    }

    @Override
    default void openAttachmentViewer(AttachmentUi attachment) {
        openAttachmentPreview(attachment);
    }

    @Override
    default void onDownloadAttachment(AttachmentUi attachment) {
        onAttachmentClicked(attachment);
    }
}
