/*
 * Keeps one thread's chat summary current from a socket subscription. invoke reuses the
 * subscription stored under threadId in repository.threadIdsByKey, or opens a new one, and then
 * consumes its flow until the channel closes. A new subscription sends an init message and then a
 * start message that monitors the thread on six channels, and it records its generated id in
 * repository.subscriptionIds. Each body is decoded in three steps (response, BodyDTO, then the
 * MessageDTO payload) before repository.updateChatThread receives the thread id and content, and
 * errors are logged instead of thrown.
 */
package app.messages.chat

import timber.log.Timber
import app.socket.ChatSubscription
import app.socket.CableSocketListener
import com.branelor.thrillshare.messages.provider.repository.remote.models.BodyDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.MercuryResponseDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.MessageDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.SubscriptionInit
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import java.util.UUID

class ChatSubscriptionCollector(
    private val repository: ChatRepository2,
    private val threadId: String
) {
    suspend operator fun CoroutineScope.invoke() {
        // Reuses the subscription already opened for this id, otherwise opens a new socket subscription
        val subscription = repository.threadIdsByKey.getOrPut(threadId) {
            val subId = UUID.randomUUID().toString()
            // Removes every two-backslash n sequence from the serialized init payload and turns
            // each two-backslash u003d sequence into an equals sign.
            val initMessage = Gson().toJson(SubscriptionInit())
                .replace("\\\\n", "")
                .replace("\\\\u003d", "=")
            // This is the start frame built by hand. The generated subId ties it to this
            // subscription, and the list below sends it after the init message.
            val startMessage = "{\n" +
                    "    \"id\": \"$subId\",\n" +
                    "    \"payload\": {\n" +
                    "        \"extensions\": {},\n" +
                    "        \"query\": \"subscription { monitorIDs( idPairs: [{id:\\\"$threadId\\\", chan: 1},{id:\\\"$threadId\\\", chan: 2},{id:\\\"$threadId\\\", chan: 3},{id:\\\"$threadId\\\", chan: 4},{id:\\\"$threadId\\\", chan: 8},{id:\\\"$threadId\\\", chan: 6}]) { id chan body dropped } }\",\n" +
                    "        \"variables\": {}\n" +
                    "    },\n" +
                    "    \"type\": \"start\"\n" +
                    "}"
            val client = CableSocketListener(
                this@invoke,
                listOf(initMessage, startMessage),
                repository.mercuryConfig.client,
                repository.mercuryConfig.url
            )
            repository.subscriptionIds[threadId] = subId
            ChatSubscription(client)
        }
        try {
            // A subscription without a flow ends invoke at once, with nothing collected.
            val flow = subscription.flow ?: return
            flow.consumeEach {
                if (it.exception != null) {
                    repository.logError(it.exception)
                } else {
                    Timber.d("Incoming message: ${it.message?.body}")
                    try {
                        // A null parse result skips only this item, because return@consumeEach
                        // moves on to the next one.
                        val response = Gson().fromJson(it.message?.body, MercuryResponseDTO::class.java)
                            ?: return@consumeEach
                        val monitorIDs = response.dataDTO?.monitorIDs
                        // Only monitor events that have a non-empty body and a channel listed in
                        // ChatRepository2.allowedChannels get decoded further.
                        if (!monitorIDs?.body.isNullOrEmpty() && ChatRepository2.allowedChannels.contains(
                                monitorIDs?.chan
                            )) {
                            val monitor =
                                repository.gson.fromJson(response.dataDTO?.monitorIDs?.body, BodyDTO::class.java)
                            val msgJson = monitor.payload
                            val update = repository.gson.fromJson(msgJson, MessageDTO::class.java)
                                ?: return@consumeEach
                            // An update with no thread id is dropped, while missing content is
                            // passed on as an empty string.
                            val chatThreadId = update.chatThreadId ?: return@consumeEach
                            val ogMessage = update.content ?: ""
                            repository.updateChatThread(chatThreadId, ogMessage)
                        }
                    } catch (e: Exception) {
                        // A malformed message is logged and skipped without stopping collection.
                        Timber.e(e.toString())
                        Timber.d("Collecting: ${it.message?.body}")
                    }
                }
            }
        } catch (e: Exception) {
            // Failures outside the per-message parsing, such as those from the channel itself, are
            // logged and end invoke.
            repository.logError(e)
        }
    }
}
