package callbacks

import android.view.View
import com.branelor.thrillshare.submissions.list.googleclassroom.PreviewGoogleClassroomFragment
import com.branelor.thrillshare.submissions.list.models.AssignmentUI

/**
 * The Google Classroom preview's assignment observer (kind 12, the kind PreviewGoogleClassroomFragment
 * passes): each loaded assignment is shown, its title in the toolbar and the header, its instructions
 * in the expandable description, and its attachments in the attachment list, which is hidden when
 * there are none. No value yet (the load still running) leaves the screen as it is.
 */
class PreviewAssignmentCallback(
    private val fragment: PreviewGoogleClassroomFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val assignment = value as AssignmentUI? ?: return
        val binding = fragment.binding
        binding.toolbar.title = assignment.title
        binding.headerView.text = assignment.title
        binding.descriptionView.setExpandableText(assignment.instructions)
        binding.attachmentsList.setItems(assignment.attachments)
        binding.attachmentsList.visibility = if (assignment.attachments.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
