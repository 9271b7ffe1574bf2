package app.dispatch

/**
 * Asks the view to confirm deleting the view model's current incentive.
 */
class IncentiveEmitter(private val viewModel: AddEditIncentivesViewModel) {
    suspend operator fun invoke() =
        viewModel.channel
            .emit(ShowDeleteIncentiveDialog(viewModel.selectedIncentive))
}
