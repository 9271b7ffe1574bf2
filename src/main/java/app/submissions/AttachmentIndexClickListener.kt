package app.submissions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.badges.AppHelpers
import app.ui.attachments.AttachmentUi

/**
 * A click on the attachment preview image of the submissions screens: opens the attachment viewer
 * on the whole list at [position] (app.assignments.DispatchClickListener cases 4 and default,
 * detached for GradedSubmissionsObserver and SubmissionsFragmentHandler).
 */
class AttachmentIndexClickListener(
    private val fragment: Fragment,
    private val attachments: List<AttachmentUi>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        AppHelpers.navigateToAttachments(fragment.findNavController(), attachments, position)
    }
}
