package app.rooms.assignment

import androidx.databinding.t_2
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment

/**
 * Suspends until the attachment flow completes or the calling scope is cancelled.
 */
internal suspend fun InstructionsFlowCollector(fragment: CreateAssignmentInstructionsFragment) {
    fragment.viewModel.attachmentFlow.flow.collect(t_2(fragment, 18))
}
