package attachments;

import android.view.View;

import app.ui.attachments.AttachmentUi;
import listeners.SenderCallbacks;

/**
 * The buttons of a message's attachment rows; the code tells them apart: 0 and 1 are an audio
 * row's options buttons (received and sent), which ask for the message's info; 2 (a document
 * row's side button) and 3 (an image row's action button) download the attachment.
 */
public final class AttachmentActionClickListener implements View.OnClickListener {
    public final SenderCallbacks listener;
    public final ThreadMessagesAdapter adapter;
    public final AttachmentUi attachment;
    public final int code;

    public AttachmentActionClickListener(SenderCallbacks listener, ThreadMessagesAdapter adapter, AttachmentUi attachment, int code) {
        this.listener = listener;
        this.adapter = adapter;
        this.attachment = attachment;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 0 || code == 1) {
            listener.onMessageAttachmentClicked(adapter.message, attachment);
        } else {
            listener.onDownloadAttachment(attachment);
        }
    }
}
