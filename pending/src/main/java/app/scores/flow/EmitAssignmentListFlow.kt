package app.scores.flow

import kotlinx.coroutines.flow.FlowCollector
import app.common.util.TextBindingAdapters
import repository.StreamRepository

/**
 * Wraps the assignment-list fetch so the result is emitted to a caller-supplied collector.
 */
class EmitAssignmentListFlow(
    private val repository: StreamRepository,
    private val id: String,
) {
    /**
     * Runs a [FetchAssignmentListRoutine] for [id] through a safe API call and emits
     * the wrapped result as a single value.
     */
    suspend fun emitAssignmentList(flow: FlowCollector<Any?>) {
        // Exactly one value is emitted: the wrapped result, whether it succeeded or failed.
        flow.emit(
            TextBindingAdapters.safeApiCall(
                FetchAssignmentListRoutine(repository, id)::invoke
            )
        )
    }
}
