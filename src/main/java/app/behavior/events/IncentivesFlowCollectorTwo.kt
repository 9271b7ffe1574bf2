/*
 * Suspends while it collects the incentives flow into a state collector tagged with kind 2.
 */
package app.behavior.events

import com.branelor.pbis.behavior.ui.IncentivesFragment

suspend fun IncentivesFlowCollectorTwo(fragment: IncentivesFragment) {
    fragment.viewModel.incentives.collect(IncentivesUiStateCollector(fragment, 2))
}
