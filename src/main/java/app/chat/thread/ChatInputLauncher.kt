package app.chat.thread

import app.chat.state.Resource
import kotlinx.coroutines.withContext

/**
 * Emits the chat-name event on the main dispatcher and returns once it is sent.
 */
suspend fun ThreadViewModel.launchChatInput(ownerSource: MessageAction, profileState: Resource) {
    withContext(dispatchers.main) {
        emitChatName(ownerSource, profileState)
    }
}
