/*
 * Emits a ViewState on the list view model's output flow. It wraps a new LoadingState when the
 * captured flag is true and ReadyStates.ready otherwise.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ToggleStateEmitter(private val isLoading: Boolean, private val viewModel: EditIncentivesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * dispatch takes the flag and view model as parameters, and invoke passes the ones captured by
     * the constructor. For example, true yields ViewState(LoadingState()).
     */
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

    /** EditIncentivesFragment's reload (loading) and message (ready) lambdas launch it with the flag (Java callers). */
    override suspend fun invoke(scope: CoroutineScope) = dispatch(isLoading, viewModel)
}
