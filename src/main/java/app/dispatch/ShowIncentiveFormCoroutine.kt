package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * EditIncentivesViewModel.handleEvent(ShowIncentiveForm): asks the screen to open the form for a
 * new incentive of the type (SaveIncentiveType). The Java caller passes a null continuation last, as
 * for a suspend lambda.
 */
class ShowIncentiveFormCoroutine(
    private val viewModel: EditIncentivesViewModel,
    private val intent: ViewIntent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.channel.emit(SaveIncentiveType((intent as ShowIncentiveForm).incentiveType))
    }
}
