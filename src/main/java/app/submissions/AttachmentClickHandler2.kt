/*
 * Opens the attachment viewer at the clicked item's position within the full attachment list given
 * to the constructor, so navigation sees every attachment, not only the clicked subset.
 */
package app.submissions

import androidx.navigation.fragment.findNavController
import app.badges.AppHelpers
import app.ui.attachments.AttachmentUi
import com.branelor.thrillshare.submissions.list.GradedSubmissionsFragment

class AttachmentClickHandler2(
    private val attachments: List<AttachmentUi>,
    private val fragment: GradedSubmissionsFragment,
    val mode: Int
) : Function1<AttachmentUi, Unit> {

    override fun invoke(attachment: AttachmentUi) {
        openAttachment(attachment)
    }

    fun openAttachment(attachment: AttachmentUi) {
        // The position is found by equality. An attachment missing from the list gives -1.
        val clickedPosition: Int= attachments.indexOf(attachment)
        AppHelpers.navigateToAttachments(fragment.findNavController(), attachments, clickedPosition)
    }
}
