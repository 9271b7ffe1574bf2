/*
 * Collects the view model's channelFlow into a type 0 IncentiveFlowCollector for the fragment,
 * suspending while collection runs.
 */
package app.dispatch

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment

class CollectIncentivesFlow {
    suspend fun dispatch(fragment: EditIncentivesFragment) {
        fragment.viewModel.channelFlow.collect(IncentiveFlowCollector(type = 0, fragment = fragment))
    }
}
