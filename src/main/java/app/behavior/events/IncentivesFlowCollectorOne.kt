package app.behavior.events

import com.branelor.pbis.behavior.ui.IncentivesFragment

suspend fun IncentivesFlowCollectorOne(fragment: IncentivesFragment) {
    // Suspends for as long as the events flow keeps emitting; the collector is tagged with kind 1.
    fragment.viewModel.events.collect(IncentivesUiStateCollector(fragment, 1))
}
