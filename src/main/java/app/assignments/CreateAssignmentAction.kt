/*
 * Navigation directions that take an AssignmentUI to the create-assignment destination. The
 * arguments bundle is built anew on each read and stores the assignment under "assignment". It is
 * stored as Parcelable when the class allows, otherwise as Serializable.
 */
package app.assignments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI
import java.io.Serializable

data class CreateAssignmentAction(val assignment: AssignmentUI) : NavDirections {

    override val actionId: Int = R.id.action_assignmentsFragment_to_createAssignmentFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as Parcelable.
                Parcelable::class.java.isAssignableFrom(AssignmentUI::class.java) -> {
                    putParcelable("assignment", assignment as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(AssignmentUI::class.java) -> {
                    putSerializable("assignment", assignment as Serializable)
                }
                else -> {
                    // Reached only when AssignmentUI implements neither interface. It is thrown
                    // when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(AssignmentUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            }
        }

    override fun toString(): String =
        "ActionAssignmentsFragmentToCreateAssignmentFragment(assignment=$assignment)"
}
