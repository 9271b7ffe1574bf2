/*
 * Sends a read receipt for one message id to the remote API, wrapped in a
 * MarkMessageAsReadRequestDTO.
 */
package app.messages.chat

import com.branelor.thrillshare.messages.provider.repository.remote.models.MarkMessageAsReadRequestDTO

internal class MarkMessageAsRead(private val repository: ChatRepository, private val messageId: String) {
    suspend operator fun invoke() {
        repository.api.markMessageAsRead(
            MarkMessageAsReadRequestDTO(messageId = messageId)
        )
    }
}
