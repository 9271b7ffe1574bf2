package app.chat.thread

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block the thread screen's send button launches for a new thread
 * (MessagesThreadClickListener, with the selected recipients' ids and the guardians' among them):
 * the thread is created for the view model's selected recipients, as a broadcast in broadcast
 * mode (CreateThreadAction). The pending SendResultHandler.kt is written against another build's
 * composer state and send use case.
 */
class SendResultHandler(
    private val viewModel: ThreadViewModel,
    @Suppress("UNUSED_PARAMETER") selectedIds: List<*>,
    @Suppress("UNUSED_PARAMETER") guardianIds: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        createThreadAction(viewModel, viewModel.composeMode is BroadcastUI, "")
    }
}
