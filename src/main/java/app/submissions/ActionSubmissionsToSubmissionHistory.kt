package app.submissions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import java.io.Serializable

/**
 * Builds the navigation action from the submissions list screen to the submission history screen.
 * The Bundle holds the same two keys as the graded assignment action, so the history screen reads
 * its arguments the same way from either screen.
 */
data class ActionSubmissionsToSubmissionHistory(
    val submission: SubmissionUI,
    val assignmentDueDate: String
) : NavDirections {
    override val actionId: Int = R.id.action_submissionsFragment_to_submissionHistoryFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // If SubmissionUI implements neither interface, this throws each time arguments is
            // read. Construction still succeeds.
            if (Parcelable::class.java.isAssignableFrom(SubmissionUI::class.java)) {
                putParcelable("submission", submission as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubmissionUI::class.java)) {
                putSerializable("submission", submission as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SubmissionUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putString("assignmentDueDate", assignmentDueDate)
        }

    override fun toString(): String =
        "ActionSubmissionsFragmentToSubmissionHistoryFragment(submission=$submission, assignmentDueDate=$assignmentDueDate)"
}
