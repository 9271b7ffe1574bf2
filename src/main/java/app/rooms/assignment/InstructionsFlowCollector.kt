/*
 * Collects the view model's attachmentFlow and passes each value to an
 * InstructionsMessageCollector bound to the fragment, suspending until collection ends.
 */
package app.rooms.assignment

import androidx.databinding.InstructionsMessageCollector
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment

internal suspend fun InstructionsFlowCollector(fragment: CreateAssignmentInstructionsFragment) {
    fragment.viewModel.attachmentFlow.collect(InstructionsMessageCollector(fragment))
}
