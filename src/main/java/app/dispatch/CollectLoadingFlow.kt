/*
 * Collects the view model's eventChannel into a type 2 IncentiveFlowCollector for the fragment.
 */
package app.dispatch

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment

class CollectLoadingFlow {
    suspend fun dispatch(fragment: EditIncentivesFragment) {
        fragment.viewModel.eventChannel.collect(IncentiveFlowCollector(type = 2, fragment = fragment))
    }
}
