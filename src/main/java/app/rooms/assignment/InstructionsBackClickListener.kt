package app.rooms.assignment

import android.view.View
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import com.branelor.thrillshare.R
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment

/**
 * The instructions editor's back arrow (the case of app/brivonor/ClickDispatcher.java for this
 * screen): instructions that differ from the assignment's ask first (the dialog's confirm leaves
 * them behind: the assignment's instructions come back and the editor closes); unchanged ones
 * just go back.
 */
class InstructionsBackClickListener(private val fragment: CreateAssignmentInstructionsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val instructions = fragment.viewModel.instructionsFlow.value
        val assignment = fragment.viewModel.assignmentFlow.value
        if (instructions != assignment?.instructions) {
            y0_2.j0(fragment.requireContext(), R.string.instructions_discard_title, R.string.instructions_discard_message, {
                fragment.viewModel.descriptionMutable.value = assignment?.instructions
                fragment.findNavController().navigateUp()
            }, null, 0, 0, 120)
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
