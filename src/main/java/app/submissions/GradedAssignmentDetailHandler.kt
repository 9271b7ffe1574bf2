/*
 * Routes events from the graded assignment detail screen to the action for each one. Attachments
 * and history navigation both read the submission currently held in the view model's
 * navigationEvent.
 */
package app.submissions

import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.submissions.binding.AssignmentDetailBinding
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.thrillshare.submissions.list.GradedAssignmentDetailFragment
import com.branelor.thrillshare.submissions.list.models.SubmissionUI

/**
 * Handles the fragment's events: 0 opens an attachment, 1 and 2 show a snackbar,
 * 3 shows a submission and any other type opens the submission history when the value is 1.
 */
fun GradedAssignmentDetailFragment.observeGradedAssignmentDetailsEvents(
    eventType: Int,
    value: Any?
) {
    // With no current submission, or one without content, an empty list is passed along with the
    // index.
    val openAttachment = { index: Int ->
        val navController = findNavController()
        val submission = viewModel.navigationEvent.value as SubmissionUI?
        val attachments = submission?.content?.attachments ?: emptyList<Any?>()
        AttachmentViewerFragment.navigateToAttachments(navController, attachments, index)
    }

    // The Boolean value is ignored. Only the event type decides which message is shown.
    val showMessage = { _: Boolean? ->
        val root = (binding as AssignmentDetailBinding).root
        val message = resources.getString(2132018280)
        y0_2.A0(root, message, false, 14)
    }

    val showErrorMessage = { _: Boolean? ->
        val root = (binding as AssignmentDetailBinding).root
        val message = resources.getString(2132017787)
        y0_2.A0(root, message, true, 12)
    }

    val openSubmission = { submission: SubmissionUI ->
        showSubmission(submission)
    }

    // Does nothing while navigationEvent holds no submission. A missing assignment argument sends
    // an empty due date.
    val openSubmissionHistory = {
        val submission = viewModel.navigationEvent.value as SubmissionUI?
        if (submission != null) {
            val dueDate = args.assignment?.dueDate ?: ""
            val directions = ActionGradedAssignmentToSubmissionHistory(
                submission, dueDate
            )
            findNavController().navigate(directions)
        }
    }

    when (eventType) {
        0 -> openAttachment(value as Int)
        1 -> showMessage(value as Boolean?)
        2 -> showErrorMessage(value as Boolean?)
        3 -> openSubmission(value as SubmissionUI)
        else -> {
            // The value must be a Number or this cast throws. For example, 1 opens the history,
            // and 0 or 2 do nothing.
            if ((value as Number).toInt() == 1) {
                openSubmissionHistory()
            }
        }
    }
}
