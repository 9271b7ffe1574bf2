package sender;

import app.ui.attachments.AttachmentUi;

import com.branelor.chat.ui.messages.thread.models.MessageUI;

/**
 * The listener of the sender box (the thread screen), under the names the thread screen uses;
 * the sender box's names hand on to them.
 */
public interface SenderListener extends SenderCallbacks {
    void onSavedThreadRemoved(AttachmentUi attachment);

    void showMessageInfo(MessageUI message, AttachmentUi attachment);

    void onHiddenThreadRemoved(AttachmentUi attachment);

    void openAttachment(AttachmentUi attachment);

    void downloadAttachment(AttachmentUi attachment);

    @Override
    default void bindMessage(MessageUI message, AttachmentUi attachment) {
        showMessageInfo(message, attachment);
    }

    @Override
    default void onAttachmentBound(AttachmentUi attachment) {
        downloadAttachment(attachment);
    }

    @Override
    default void onAttachmentLongClicked(AttachmentUi attachment) {
        openAttachment(attachment);
    }

    @Override
    default void onDocumentClicked(AttachmentUi attachment) {
        onSavedThreadRemoved(attachment);
    }

    @Override
    default void onImageClicked(AttachmentUi attachment) {
        onHiddenThreadRemoved(attachment);
    }
}
