package app.scores.flow

import kotlinx.coroutines.flow.FlowCollector
import app.common.util.TextBindingAdapters
import repository.StreamRepository

/**
 * Wraps the single-assignment fetch so the result is emitted to a caller-supplied collector.
 */
class EmitAssignmentFlow(
    private val repository: StreamRepository,
    private val id: String,
) {
    /**
     * Runs a [FetchAssignmentByIdRoutine] for [id] through a safe API call and emits
     * the wrapped result as a single value.
     */
    suspend fun emitAssignments(flow: FlowCollector<Any?>) {
        // Exactly one value is emitted: the wrapped result, whether it succeeded or failed.
        flow.emit(
            TextBindingAdapters.safeApiCall(
                FetchAssignmentByIdRoutine(repository, id)::invoke
            )
        )
    }
}
