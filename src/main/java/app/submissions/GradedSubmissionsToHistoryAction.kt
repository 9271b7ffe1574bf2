/*
 * Describes a navigation action with a fixed resource id and a fresh argument Bundle built on each
 * read of arguments, holding the submission and the due-date string under the keys "submission"
 * and "assignmentDueDate".
 */
package app.submissions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.thrillshare.R
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import java.io.Serializable

data class GradedSubmissionsToHistoryAction(val submission: SubmissionUI, val assignmentDueDate: String) :
    NavDirections {
    override val actionId = R.id.action_gradedSubmissionsFragment_to_submissionHistoryFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is made on the declared class rather than on the instance, so every
            // instance is stored the same way, and Parcelable takes precedence when both
            // interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(SubmissionUI::class.java)) {
                bundle.putParcelable("submission", this.submission as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubmissionUI::class.java)) {
                bundle.putSerializable("submission", this.submission as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SubmissionUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putString("assignmentDueDate", this.assignmentDueDate)
            return bundle
        }

    /**
     * Prints the longer action name instead of this class name, for example
     * ActionGradedSubmissionsFragmentToSubmissionHistoryFragment(submission=…,
     * assignmentDueDate=…).
     */
    override fun toString(): String =
        "ActionGradedSubmissionsFragmentToSubmissionHistoryFragment(submission=" + submission +
            ", assignmentDueDate=" + assignmentDueDate + ")"
}
