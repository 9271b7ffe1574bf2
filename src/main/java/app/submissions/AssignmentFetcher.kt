/*
 * Fetches one assignment by id in the device's language and collects the mapped flow on the IO
 * dispatcher. Each emission goes to AssignmentUiEmitter.
 */
package app.submissions

import app.scores.flow.MapAssignmentDtoFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

class AssignmentFetcher(
    private val vm: SubmissionViewModel,
    private val assignmentId: String, completion: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // SubmissionViewModel.fetchAssignment launches the fetcher on the io dispatcher.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetch()

    suspend fun fetch() {
        MapAssignmentDtoFlow(vm.includedLayouts, assignmentId, Locale.getDefault().language)
            .flowOn(Dispatchers.IO)
            .collect(AssignmentUiEmitter(vm, 1))
        // The refresh runs only after the flow completes, so an exception during collection skips
        // it.
        vm.refresh()
    }
}
