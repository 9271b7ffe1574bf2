/*
 * Builds the navigation action from the graded assignment screen to the submission history screen.
 * It carries the submission under the key "submission" and the assignment due date under
 * "assignmentDueDate".
 */
package app.submissions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import java.io.Serializable

data class ActionGradedAssignmentToSubmissionHistory(
    val submission: SubmissionUI,
    val assignmentDueDate: String
) : NavDirections {
    override val actionId: Int = R.id.action_gradedAssignmentFragment_to_submissionHistoryFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked first, so a class that implements both interfaces is stored as
            // a Parcelable.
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
        "ActionGradedAssignmentDetailFragmentToSubmissionHistoryFragment(submission=$submission, assignmentDueDate=$assignmentDueDate)"
}
