/*
 * Feeds each value of the view model's students flow to an incentives collector of kind 0.
 */
package app.behavior.events

import com.branelor.pbis.behavior.ui.IncentivesFragment

internal suspend fun collectIncentives(fragment: IncentivesFragment) {
    fragment.viewModel.students.collect(IncentivesUiStateCollector(fragment, 0))
}
