package app.dispatch

class EmitDefaultEvent {
    /**
     * Emits only HideLoading, whatever state preceded it.
     */
    suspend fun execute(viewModel: AddEditIncentivesViewModel) {
        viewModel.channel.emit(HideLoading.instance)
    }
}
