/*
 * Builds a FindChatThreadRequestBodyDTO and sends it through remoteSource.api.findChatThread,
 * returning its result.
 */
package app.messages.chat

import com.branelor.thrillshare.messages.provider.repository.remote.models.FindChatThreadRequestBodyDTO

class FindChatThreadAction(
    private val remoteSource: ChatRepository,
    private val threadId: String,
    private val chatType: String,
    private val participants: List<String>,
    private val wards: List<String>,
    private val broadcast: Boolean
) {
    suspend operator fun invoke() = remoteSource.api.findChatThread(
        FindChatThreadRequestBodyDTO(
            threadId, chatType, participants, wards,
            if(broadcast) "THREAD_TYPE_BROADCAST" else null ?: "THREAD_TYPE_DEFAULT"
        )
    )
}
