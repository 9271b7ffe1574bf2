/*
 * Runs a FetchAssignmentStatusRoutine over the included layouts and text via
 * TextBindingAdapters.runInScope, then emits the UiState it returns to the given collector.
 */
package app.scores.flow

import app.binding.IncludedLayouts
import app.binding.TextBindingAdapters
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector

class ScoresFlowCollector(
    val includedLayouts: IncludedLayouts,
    val text: String,
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val state = TextBindingAdapters.runInScope(FetchAssignmentStatusRoutine(includedLayouts, text))
        collector.emit(state)
    }
}
