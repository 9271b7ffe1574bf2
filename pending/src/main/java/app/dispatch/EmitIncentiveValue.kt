package app.dispatch

class EmitIncentiveValue {
    /**
     * Sends the currently selected incentive value, read at the time of the call.
     */
    suspend fun execute(viewModel: AddEditIncentivesViewModel) {
        viewModel.channel.emit(
            UpdateIncentiveValue(viewModel.selectedIncentive.value)
        )
    }
}
