/*
 * Maps an assignment to its attachments list. The two shared instances differ only in mode, which
 * invoke never reads.
 */
package app.submissions

import app.ui.attachments.AttachmentUi
import com.branelor.thrillshare.submissions.list.models.AssignmentUI

class AttachmentsSelector(val mode: Int) : Function1<AssignmentUI, List<AttachmentUi>> {
    override fun invoke(assignment: AssignmentUI): List<AttachmentUi> =
        assignment.attachments
    companion object {
        val ATTACHMENTS_FIRST = AttachmentsSelector(0)
        val ATTACHMENTS_SECOND = AttachmentsSelector(1)
    }
}
