/*
 * Collects the view model's input flow into a type 1 IncentiveFlowCollector for the fragment.
 */
package app.dispatch

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment

class CollectStateFlow {
    suspend fun dispatch(fragment: EditIncentivesFragment) {
        fragment.viewModel.input.collect(IncentiveFlowCollector(type = 1, fragment = fragment))
    }
}
