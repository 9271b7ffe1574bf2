/*
 * Posts an UpdateIncentive to the view model's channel that pairs the negative empty-list message
 * string with INCENTIVE_NEGATIVE.
 */
package app.dispatch

import com.branelor.pbis.behavior.models.IncentiveType

class EmitNegativeMessage {
    suspend fun execute(viewModel: EditIncentivesViewModel) {
        viewModel.channel.emit(
            UpdateIncentive(
                R.string.empty_incentive_message_negative_incentives,
                IncentiveType.INCENTIVE_NEGATIVE
            )
        )
    }
}
