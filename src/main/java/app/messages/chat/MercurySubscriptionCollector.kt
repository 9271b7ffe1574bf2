/*
 * Attaches a chat thread to a socket subscription and routes each incoming update by its channel
 * number. The subscription holder is cached per thread in the repository's subscriptions map, so a
 * later call for the same thread reuses it instead of building a new listener. Each update body is
 * parsed with Gson into a MercuryResponseDTO. Channel 1 launches HandleIncomingMessage and raises
 * the unread count, channels 3 and 8 decode a nested message and save it, channel 2 goes to
 * handleLastMessageRead, and the rest are ignored. A failure in one update is logged and skipped,
 * while a failure of the stream itself is logged and ends collection.
 */
package app.messages.chat

import timber.log.Timber
import app.socket.CableSocketListener
import app.socket.ChatSubscription
import com.branelor.thrillshare.messages.provider.repository.remote.models.BodyDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.MercuryResponseDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.MessageDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.SubscriptionInit
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch

internal class MercurySubscriptionCollector(
    private val owner: ChatRepository,
    private val chatThreadId: String,
    private val classId: String?,
    private val channelId: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An existing key may map to null. That case returns below without creating a new holder.
        val scopeEntry = if (owner.subscriptions.containsKey(chatThreadId)) {
            owner.subscriptions[chatThreadId]
        } else {
            createHolder(scope).also { owner.subscriptions[chatThreadId] = it }
        }
        if (scopeEntry == null) {
            return
        }
        try {
            // A holder without a flow ends the call. consume cancels the channel once the loop is
            // left, whether normally or by an exception.
            val upstream = scopeEntry.flow ?: return
            upstream.consume {
                for (update in this) {
                    // Socket errors arrive as updates that carry an exception. They are logged,
                    // and the loop waits for the next update.
                    if (update.exception != null) {
                        owner.logSocketError(update.exception)
                        continue
                    }
                    Timber.d("Incoming message: ${update.message?.body}")
                    try {
                        val gson = owner.gson
                        val dataDTO = gson
                            .fromJson(update.message?.body, MercuryResponseDTO::class.java)
                            ?: continue
                        when (dataDTO.dataDTO?.monitorIDs?.chan) {
                            1 -> {
                                val body = dataDTO.dataDTO!!.monitorIDs!!.body
                                if (!body.isNullOrEmpty()) {
                                    owner.coroutineScope.launch {
                                        HandleIncomingMessage(owner, chatThreadId, body, channelId)()
                                    }
                                }
                                // The unread count rises for every channel 1 update, even when the
                                // body is empty and no message is handled.
                                owner.unreadCountState.value += 1
                            }
                            3, 8 -> {
                                // Channels 3 and 8 carry two layers of JSON. The body parses to a
                                // BodyDTO, whose payload parses to a MessageDTO before it is
                                // mapped to the domain model.
                                val body = gson.fromJson(dataDTO.dataDTO!!.monitorIDs!!.body, BodyDTO::class.java)
                                val message = owner.mapper
                                    .toDomain(gson.fromJson(body.payload, MessageDTO::class.java))
                                owner.connectionState.value = ChatLoadState.Update
                                owner.saveMessage(message)
                            }
                            6 -> Unit
                            // Channel 2 is subscribed with classId rather than the thread id. A
                            // null body makes the !! throw, and the catch below logs it.
                            2 -> owner.handleLastMessageRead(dataDTO.dataDTO!!.monitorIDs!!.body!!)
                            else -> Unit
                        }
                    } catch (e2: Exception) {
                        // The exception and the raw body are logged, and collection moves on to
                        // the next update.
                        Timber.e(e2.toString())
                        Timber.d("Collecting: ${update.message?.body}")
                    }
                }
            }
        } catch (e: Exception) {
            // Failures outside the per-update handling, such as from the channel itself, stop
            // collection after logging.
            owner.logSocketError(e)
        }
    }

    private fun createHolder(scope: CoroutineScope): ChatSubscription {
        // The init message is the serialized SubscriptionInit, with the escaped newline sequences
        // removed and the escaped equals signs turned back into "=".
        val messageSubscription = Gson().toJson(SubscriptionInit())
            .replace("\\\\n", "")
            .replace("\\\\u003d", "=")
        // A hand-built GraphQL start message, keyed by the repository's clientId, subscribes to
        // five id and channel pairs: the thread id on channels 1, 3, 8 and 6, and classId on
        // channel 2.
        val messageSubscriptionQL =
            "{\n    \"id\": \"${owner.clientId}\",\n    \"payload\": {\n        \"extensions\": {},\n        \"query\": \"subscription { monitorIDs( idPairs: [" +
                    "{id:\\\"${chatThreadId}\\\", chan: 1}," +
                    "{id:\\\"${classId}\\\", chan: 2}," +
                    "{id:\\\"${chatThreadId}\\\", chan: 3}," +
                    "{id:\\\"${chatThreadId}\\\", chan: 8}," +
                    "{id:\\\"${chatThreadId}\\\", chan: 6}]) { id chan body dropped } }\",\n  " +
                    "      \"variables\": {}\n    },\n    \"type\": \"start\"\n}"

        val messageSubscriptions = listOf(
            messageSubscription,
            messageSubscriptionQL
        )

        // The listener runs in the caller's scope and uses the repository socket pool's client and
        // URL.
        return ChatSubscription(
            CableSocketListener(
                scope,
                messageSubscriptions,
                this@MercurySubscriptionCollector.owner.socketPool.client,
                this@MercurySubscriptionCollector.owner.socketPool.url
            )
        )
    }
}
