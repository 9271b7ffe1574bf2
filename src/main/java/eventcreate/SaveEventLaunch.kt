package eventcreate

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The save the event form's save button launches (ComposeMessageBinding, view 8) in the view
 * model's scope: the form's event is sent ([saveEvent]) with the edit flag the binding read.
 */
class SaveEventCoroutine(
    val viewModel: CreateEventViewModel,
    val isEdit: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.saveEvent(isEdit) }.startCoroutineUninterceptedOrReturn(continuation)
}
