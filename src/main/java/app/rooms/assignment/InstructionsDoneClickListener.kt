package app.rooms.assignment

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment

/**
 * The instructions editor's toolbar action: instructions within the length limit become the
 * assignment's and the editor closes; longer ones stay, and the view model posts its message
 * (CreateAssignmentViewModel.isDescriptionValid).
 */
class InstructionsDoneClickListener(private val fragment: CreateAssignmentInstructionsFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val viewModel = fragment.viewModel
        if (viewModel.isDescriptionValid()) {
            viewModel.assignmentFlow.value?.instructions = viewModel.instructionsFlow.value ?: ""
            fragment.findNavController().navigateUp()
        }
        return true
    }
}
