/*
 * Posts an UpdateIncentive to the view model's channel that pairs the rewards empty-list message
 * string with INCENTIVE_REWARD.
 */
package app.dispatch

import com.branelor.pbis.behavior.models.IncentiveType

class EmitRewardMessage {
    suspend fun execute(viewModel: EditIncentivesViewModel) {
        viewModel.channel.emit(
            UpdateIncentive(
                R.string.empty_incentive_message_rewards_incentives,
                IncentiveType.INCENTIVE_REWARD
            )
        )
    }
}
