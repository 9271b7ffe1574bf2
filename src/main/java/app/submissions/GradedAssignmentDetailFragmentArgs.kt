/*
 * Rebuilds the graded assignment detail screen's arguments from a navigation Bundle. Every key is
 * optional, and a missing key gives null for that field. fromBundle is the only reader of the
 * Bundle, and the submissions and selectedSubmission properties expose the same values under other
 * names.
 */
package app.submissions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branelor.thrillshare.submissions.list.models.AssignmentUI
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import java.io.Serializable

data class GradedAssignmentDetailFragmentArgs(
    @JvmField val assignment: AssignmentUI?,
    val submission: SubmissionUI?,
    val allSubmissions: Array<SubmissionUI>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GradedAssignmentDetailFragmentArgs {
            // Setting the class loader first lets the Bundle unpack app model classes when the
            // values are read below.
            bundle.setClassLoader(GradedAssignmentDetailFragmentArgs::class.java.classLoader)
            var __assignment: AssignmentUI? = null
            if (bundle.containsKey("assignment")) {
                // The check is on the class, not the stored value. It throws only when the key is
                // present and AssignmentUI implements neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(AssignmentUI::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AssignmentUI::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AssignmentUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key stored with a null value yields null here. A value of another type throws
                // ClassCastException.
                __assignment = bundle.get("assignment") as AssignmentUI?
            }
            var __submission: SubmissionUI? = null
            if (bundle.containsKey("submission")) {
                if (!Parcelable::class.java.isAssignableFrom(SubmissionUI::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SubmissionUI::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SubmissionUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                __submission = bundle.get("submission") as SubmissionUI?
            }
            var __allSubmissions: Array<SubmissionUI>? = null
            if (bundle.containsKey("allSubmissions")) {
                // The submissions are read only as a Parcelable array. A null array leaves the
                // field null.
                val __array = bundle.getParcelableArray("allSubmissions")
                if (__array != null) {
                    // Each element is cast on its own, so one element that is not a SubmissionUI
                    // fails the whole call.
                    __allSubmissions = __array.map { it as SubmissionUI }.toTypedArray()
                }
            }
            return GradedAssignmentDetailFragmentArgs(__assignment, __submission, __allSubmissions)
        }
    }
    /** The names the detail screen reads the arguments under. */
    val submissions: Array<SubmissionUI>?
        get() = allSubmissions

    val selectedSubmission: SubmissionUI?
        get() = submission
}
