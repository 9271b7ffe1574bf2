package app.dispatch

/**
 * Pushes the current incentive's value onto the child-update channel.
 */
class ValueEmitter(private val viewModel: AddEditIncentivesViewModel) {
    suspend operator fun invoke() =
        viewModel.channel
            .emit(UpdateIncentiveValue(viewModel.selectedIncentive.value))
}
