package app.behavior.events

import com.branelor.pbis.behavior.ui.IncentivesFragment
import kotlinx.coroutines.flow.filterIsInstance

suspend fun IncentivesFlowCollectorOne(fragment: IncentivesFragment) {
    // Suspends for as long as the events flow keeps emitting; the collector is tagged with kind 1.
    // The events also carry values of other types (names, counts, button clicks): only the UI events reach it.
    fragment.viewModel.events.filterIsInstance<IncentivesUiEvent>().collect(IncentivesUiStateCollector(fragment, 1))
}
