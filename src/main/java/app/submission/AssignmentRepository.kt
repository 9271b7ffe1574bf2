/*
 * Fetches an assignment through FetchAssignmentAction and reduces the result of awaitResultSafely
 * to a binding value: IdleState.INSTANCE on success and ErrorState for any other outcome.
 */
package app.submission

import app.binding.IncludedLayouts
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.common.util.TextBindingAdapters.Companion.awaitResultSafely

class AssignmentRepository(val api: IncludedLayouts) {
    suspend fun fetchAssignment(assignmentId: String): FeedCreateBindingImpl {
        return when (val state = awaitResultSafely { FetchAssignmentAction(this, assignmentId)() }) {
            is SuccessState -> IdleState.INSTANCE
            is ResourceErrorState -> ErrorState
            else -> ErrorState
        }
    }
}
