package app.dispatch

/**
 * Each dispatch emits exactly one view state: a fresh loading state or the shared ready state.
 */
class ToggleStateEmitter {
    suspend fun dispatch(isLoading: Boolean, viewModel: EditIncentivesViewModel) {
        if (isLoading) {
            viewModel.output.emit(
                ViewState(
                    LoadingState()
                )
            )
        } else {
            viewModel.output.emit(
                ViewState(
                    ReadyStates.ready
                )
            )
        }
    }
}
