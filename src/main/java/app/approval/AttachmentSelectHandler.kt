/*
 * Turns a selected attachment into a click on the view holder, passing the feed item's full
 * attachment list and that attachment's index in it.
 */
package app.approval

import app.livefeed.LiveFeedUI
import app.ui.attachments.AttachmentUi

internal class AttachmentSelectHandler(
    private val liveFeedUI: LiveFeedUI,
    private val fragment: PostViewHolder,
    private val mode: Int
) : (AttachmentUi) -> Unit {
    override fun invoke(attachment: AttachmentUi) { onAttachmentSelected(attachment) }
    /**
     * Both mode values take the same path; an attachment missing from the list gives index -1 from
     * indexOf, which is passed on unchanged.
     */
    private fun onAttachmentSelected(attachment: AttachmentUi) = when(mode) {
        0 -> liveFeedUI.attachments.indexOf(attachment).let { position ->
            fragment.attachmentClick(liveFeedUI.attachments, position)
        }
        else -> liveFeedUI.attachments.indexOf(attachment).let { position ->
            fragment.attachmentClick(liveFeedUI.attachments, position)
        }

    }
}
