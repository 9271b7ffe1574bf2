package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * EditIncentivesViewModel.handleEvent(RefreshIncentives), the file action (reward passes): puts the
 * screen into its loading state (ToggleStateEmitter(true)); the fragment's download-status lambda
 * (ShowMessageSuspendLambda) sets it back to ready. The Java caller passes a null continuation last.
 */
class RefreshIncentivesCoroutine(
    private val viewModel: EditIncentivesViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToggleStateEmitter(true, viewModel, null).invoke(scope)
    }
}
