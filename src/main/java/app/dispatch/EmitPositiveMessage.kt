/*
 * Posts an UpdateIncentive to the view model's channel that pairs the positive empty-list message
 * string with INCENTIVE_POSITIVE.
 */
package app.dispatch

import com.branelor.pbis.behavior.models.IncentiveType

class EmitPositiveMessage {
    suspend fun execute(viewModel: EditIncentivesViewModel) {
        viewModel.channel.emit(
            UpdateIncentive(
                R.string.empty_incentive_message_positive_incentives,
                IncentiveType.INCENTIVE_POSITIVE
            )
        )
    }
}
