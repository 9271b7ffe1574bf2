package app.chat.thread

import com.branelor.chat.ui.messages.thread.models.MessageUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The two loads that the first commit's ThreadEventCollector (kind 0) launches for the message info screen's
 * message: each collects one list of the message's recipients into the collector's kind for it (1: the
 * view model's items, the seen-by list; 2: its secondaryItems, the sent-to list). The lists are the ones
 * MessageRecipientsLoader fetches: the message asked for with the recipients requested, its read receipts'
 * participants. Which coroutine loads which list is inferred from the collector's kinds.
 */

/** The message's read receipts' participants, for the recipients requested ("seen" or "sent"). */
private fun ThreadViewModel2.recipientsOf(message: MessageUI, recipientsRequested: String): Flow<List<Any?>> =
    repository.observeMessage(message.id, recipientsRequested).map { response ->
        response.body()?.readReceipts.orEmpty().map { repository.mapper.mapParticipant(it.participant, emptyList()) }
    }

/** The seen-by list of the message, into the view model's items. */
class ThreadSyncCoroutine(
    private val viewModel: ThreadViewModel2,
    private val message: MessageUI,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recipientsOf(message, "seen").collect(ThreadEventCollector(viewModel, 1))
    }
}

/** The sent-to list of the message, into the view model's secondaryItems. */
class MessageSyncCoroutine(
    private val viewModel: ThreadViewModel2,
    private val message: MessageUI,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recipientsOf(message, "sent").collect(ThreadEventCollector(viewModel, 2))
    }
}
