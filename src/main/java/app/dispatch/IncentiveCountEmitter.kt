/*
 * Emits to the view model's channel the current incentive count paired with the given type, read
 * when invoked.
 */
package app.dispatch

import com.branelor.pbis.behavior.models.IncentiveType

class IncentiveCountEmitter(
    private val viewModel: EditIncentivesViewModel,
    private val type: IncentiveType
) {
    suspend operator fun invoke() =
        viewModel.channel.emit(
            IncentiveTypeWithValue(
                viewModel.incentives.size,
                type
            )
        )
}
