package clicks

import android.view.View
import app.ui.attachments.AttachmentUi
import attachments.AttachmentsAdapter

/** An attachment row's tap (AttachmentsAdapter): the adapter's listener opens the attachment in the viewer. */
class AttachmentOpenClickListener(
    private val attachment: AttachmentUi,
    private val adapter: AttachmentsAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.openAttachmentViewer(attachment)
    }
}
