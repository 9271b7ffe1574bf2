package callbacks

import app.ui.attachments.AttachmentUi
import attachments.AttachmentsAdapter

/**
 * An attachment row's download button (AttachmentsAdapter, kind 3): its first tap asks the adapter's
 * listener to download the row's attachment.
 */
class ItemActionCallback(
    private val kind: Int,
    private val attachment: AttachmentUi,
    private val adapter: AttachmentsAdapter,
) : () -> Unit {
    override fun invoke() {
        adapter.listener.onDownloadAttachment(attachment)
    }
}
