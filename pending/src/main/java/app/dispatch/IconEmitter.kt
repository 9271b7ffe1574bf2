package app.dispatch

/**
 * Pushes the current incentive's icon onto the view model's child-update channel.
 */
class IconEmitter(private val viewModel: AddEditIncentivesViewModel) {
    suspend operator fun invoke() =
        viewModel.channel
            .emit(UpdateIcon(viewModel.selectedIncentive.icon))
}
