/*
 * Builds a SubmitAssignmentCall from the same id, dependencies and draft, runs it through
 * TextBindingAdapters.execute to turn its outcome into a UiState, and emits that state.
 */
package assignments

import app.binding.AssignmentDependencies
import app.binding.TextBindingAdapters
import app.featureflags.UiState
import app.model.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class AssignmentFlowEmitter(
    private val assignmentId: String,
    private val dependencies: AssignmentDependencies,
    private val request: AssignmentDraft
) {
    suspend operator fun invoke(collector: FlowCollector<UiState<ApiResponse>>) {
        val call = SubmitAssignmentCall(assignmentId, dependencies, request)
        val state: UiState<ApiResponse> = TextBindingAdapters.execute { call.invoke() }
        // Each invocation emits exactly one state to the collector.
        collector.emit(state)
    }
}
