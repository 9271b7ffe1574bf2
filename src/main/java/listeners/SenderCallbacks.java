package listeners;

import app.ui.attachments.AttachmentUi;

import com.branelor.chat.ui.messages.thread.models.MessageUI;

/**
 * Attachment events of a message list or the message composer: remove, message info, open in the
 * viewer and download. The thread info screen implements it under these names.
 */
public interface SenderCallbacks {
    void onAttachmentRemoved(AttachmentUi attachment);

    void onMessageAttachmentClicked(MessageUI message, AttachmentUi attachment);

    void onAttachmentLongPressed(AttachmentUi attachment);

    void openAttachmentViewer(AttachmentUi attachment);

    void onDownloadAttachment(AttachmentUi attachment);

    /**
     * A tap on an attachment row of a message whose footer sits at the END (the attachment list of
     * the thread info screen): opens the attachment in the viewer.
     */
    default void onAttachmentClick(AttachmentUi attachment) {
        openAttachmentViewer(attachment);
    }
}
