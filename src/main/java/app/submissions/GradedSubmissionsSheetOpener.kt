package app.submissions

import androidx.navigation.fragment.findNavController
import app.ui.dialog.NavigationCommand
import com.branelor.thrillshare.submissions.list.GradedSubmissionsFragment
import com.branelor.thrillshare.submissions.list.models.SubmissionUI

/**
 * A graded submission row's Options: case 3 of the merged GradedSubmissionsObserver (which waits), its
 * own class. It shows the submission sheet on the parent fragment manager, whose action opens the
 * submission's history. The tap's event is taken once, so the view made again (back from the history)
 * opens no sheet.
 */
class GradedSubmissionsSheetOpener(private val fragment: GradedSubmissionsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as NavigationCommand).getContentIfNotHandled() ?: return
        val dialog = SubmissionsDialogFragment()
        dialog.onSelected = GradedSubmissionHistoryOpener(fragment)
        dialog.show(fragment.parentFragmentManager, "javaClass")
    }
}

/**
 * The graded-submissions sheet's action (the merged callbacks' case 9 for GradedSubmissionsFragment,
 * detached): opens the history of the submission the sheet was shown for (selectSubmission stores
 * it before the sheet opens), with the assignment's due date.
 */
class GradedSubmissionHistoryOpener(private val fragment: GradedSubmissionsFragment) : () -> Unit {
    override fun invoke() {
        val submission = fragment.viewModel.selectedSubmission.value as SubmissionUI? ?: return
        val dueDate = fragment.viewModel.assignment.value?.dueDate.orEmpty()
        fragment.findNavController().navigate(GradedSubmissionsToHistoryAction(submission, dueDate))
    }
}
