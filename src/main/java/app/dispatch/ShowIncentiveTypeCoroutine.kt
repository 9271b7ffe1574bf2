package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * EditIncentivesViewModel.handleEvent(ShowIncentiveType): sends the type on to the screen as
 * DeleteIncentiveType (the effect that carries only a type besides SaveIncentiveType, which the form
 * intent sends). The Java caller passes a null continuation last, as for a suspend lambda.
 */
class ShowIncentiveTypeCoroutine(
    private val viewModel: EditIncentivesViewModel,
    private val intent: ViewIntent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.channel.emit(DeleteIncentiveType((intent as ShowIncentiveType).incentiveType))
    }
}
