package app.submissions

import app.binding.IncludedLayouts
import app.common.util.TextBindingAdapters
import app.featureflags.LoadingState
import app.featureflags.UiState
import com.branelor.thrillshare.submissions.list.models.AssignmentUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The turn-in of one assignment (submitAssignment of SubmitAssignmentCoroutine.kt): a loading
 * state, then the state of the server's answer.
 */
fun IncludedLayouts.submitAssignment(assignmentId: String): Flow<UiState> = flow {
    emit(LoadingState(assignmentId))
    emit(TextBindingAdapters.safeApiCall { api.submitAssignment(assignmentId) } as UiState)
}

/** The job AssignmentDetailBindingImpl2's add button launches in the view model's scope. */
class SubmitAssignmentCoroutine(
    private val vm: SubmissionViewModel,
    private val assignment: AssignmentUI,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.submitAssignment(assignment)
}
