package app.approval

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.ui.attachments.AttachmentUi
import com.branelor.livefeed.R

/** A post's attachment tapped: opens the attachments preview on the post's attachments at [position]
 *  (the same action and arguments as the chat thread's attachment preview). */
class AttachmentsPreviewDirections(
    private val attachments: List<AttachmentUi>,
    private val position: Int,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_open_attachments_preview

    override val arguments: Bundle
        get() = bundleOf("attachments" to attachments.toTypedArray(), "position" to position)
}
