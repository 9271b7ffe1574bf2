/*
 * Builds a CreateChatThreadDTO from one domain Message and sends it through the repository API's
 * createChatThread, returning whatever that call returns.
 */
package app.messages.chat

import com.branelor.thrillshare.messages.provider.domain.model.Message
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadAssociationDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.CreateChatThreadDTO

internal class CreateChatThreadCoroutine(
    private val repository: ChatRepository,
    private val message: Message,
    private val updateLastRead: Boolean
) {
    /**
     * The thread id is passed both as the call argument and inside the body. Attachments are sent
     * as ids only, and no associated resource is given. updateLastRead picks which of the two
     * last-read flag strings is sent.
     */
    suspend operator fun invoke() =
        repository.api.createChatThread(
            chatThreadId = message.chatThreadId,
            createChatThreadDTO = CreateChatThreadDTO(
                chatThreadId = message.chatThreadId,
                messageAttachmentIds = message.messageAttachments.map { it.id },
                messageBody = message.content,
                associatedContent = ChatThreadAssociationDTO(
                    resourceId = "",
                    resourceType = "RESOURCE_TYPE_UNSPECIFIED" // Unspecified type
                ),
                deliveryId = message.deliveryId,
                messageType = message.messageType.name,
                updateLastMessageReadAt = if (updateLastRead) {
                    "UPDATE_LAST_MESSAGE_READ_AT"
                } else {
                    "IGNORE_LAST_MESSAGE_READ_AT"
                }
            )
        )
}
