package app.rooms.assignment

import android.view.View
import app.ui.attachments.AttachmentUi

/** An attachment row's remove button on the assignment form: the attachment leaves the form. */
class RemoveAttachmentClickListener(
    private val holder: AssignmentViewHolder,
    private val attachment: AttachmentUi
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.binding.viewModel?.removeAttachment(attachment)
    }
}
