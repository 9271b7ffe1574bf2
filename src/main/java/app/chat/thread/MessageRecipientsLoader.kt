package app.chat.thread

import androidx.lifecycle.MutableLiveData
import app.messages.chat.ChatRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The coroutine body ThreadViewModel2.loadMessageInfo launches for one list of a message: the
 * message is fetched with the recipients requested ("seen" or "sent") and the participants of its
 * read receipts are posted to the live data that shows the list.
 */
class MessageRecipientsLoader(
    private val repository: ChatRepository,
    private val messageId: String,
    private val recipientsRequested: String,
    private val target: MutableLiveData<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = repository.observeMessage(messageId, recipientsRequested).first().body()
        target.postValue(message?.readReceipts.orEmpty().map { repository.mapper.mapParticipant(it.participant, emptyList()) })
    }
}
