package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * EditIncentivesViewModel.handleEvent(ShowIncentiveDetail): asks the screen to open the incentive
 * (a blank one of a type opens the add form) by sending SelectIncentive with it. The Java caller
 * passes a null continuation last, as for a suspend lambda.
 */
class ShowIncentiveDetailCoroutine(
    private val viewModel: EditIncentivesViewModel,
    private val intent: ViewIntent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.channel.emit(SelectIncentive((intent as ShowIncentiveDetail).incentive))
    }
}
