/*
 * Passes the fragment view model's timezones flow to FlowUtils.collectFlow with a
 * TimezoneListSubmitter built from the fragment and null.
 */
package app.accountcenter.notifications

import app.flow.FlowUtils
import com.branelor.accountcenter.TimezoneListFragment

class TimezoneListCollector {
    suspend operator fun invoke(fragment: TimezoneListFragment) {
        FlowUtils.collectFlow(fragment.viewModel.timezones, TimezoneListSubmitter(fragment, null))
    }
}
