/*
 * Sends one createChatThread request to remoteSource.api with the title, groups and thread type,
 * and invoke returns that call's result.
 */
package app.messages.chat

import com.branelor.thrillshare.messages.provider.repository.remote.models.CreateChatThreadRequestBodyDTO

class CreateChatThreadAction(
    private val remoteSource: ChatRepository,
    private val title: String,
    private val groups: List<String>,
    private val threadType: String
) {
    suspend operator fun invoke() = remoteSource.api.createChatThread(
        CreateChatThreadRequestBodyDTO(
            title, groups, threadType
        )
    )
}
