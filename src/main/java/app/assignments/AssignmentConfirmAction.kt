package app.assignments

import androidx.lifecycle.viewModelScope
import app.R
import app.binding.IncludedLayouts
import app.common.util.TextBindingAdapters
import app.featureflags.LoadingState
import app.featureflags.UiState
import app.flow.FlowUtils
import assignments2.AssignmentUI2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The confirm of an assignment row's "mark completed" (MessageActionClickListener's case 7 hands it
 * to the are-you-sure dialog with [kind] 2, the only kind any caller gives): the row's swipe card
 * closes and the assignment is marked completed through the view model's stream repository; the
 * states go to the first commit's [AssignmentEventHandler], which posts the result event; the list
 * (AssignmentsFragmentLambda mode 1) reloads on a success, so the row shows its new state, and
 * toasts the message given here on a failure.
 */
class AssignmentConfirmAction(
    val kind: Int,
    val viewModel: AssignmentsViewModel,
    val assignment: AssignmentUI2,
    val holder: ExpandableViewHolder,
) : () -> Unit {
    override fun invoke() {
        holder.binding.swipeCard.resetSwipe()
        viewModel.viewModelScope.launch {
            FlowUtils.collectFlow(
                viewModel.userPrefs.completeAssignment(assignment.id),
                AssignmentEventHandler(viewModel, R.string.assignment_mark_completed_failed, null),
            )
        }
    }
}

/**
 * The mark-completed of one assignment (StreamRepository.completeAssignment): a loading state,
 * then the state of the server's answer, as [submitAssignment][app.submissions.submitAssignment]
 * gives a turn-in's.
 */
fun IncludedLayouts.completeAssignment(assignmentId: String): Flow<UiState> = flow {
    emit(LoadingState(assignmentId))
    emit(TextBindingAdapters.safeApiCall { api.completeAssignment(assignmentId) } as UiState)
}
