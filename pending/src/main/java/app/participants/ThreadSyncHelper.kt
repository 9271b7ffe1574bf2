package app.participants

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState as FeatureSuccessState
import app.messages.chat.ChatRepository2

class ThreadSyncHelper(
    private val messagesRepository: ChatRepository2,
    private val connectivityError: Int
) {

    // 0 maps the result to the sync states, any other value to the chat states
    suspend fun invoke(id: String): LoadMessagesStatus {
        return when (connectivityError) {
            0 -> {
                val status = messagesRepository.messageFormContainerFlow(id)
                if (status is ResourceErrorState)
                    return MessageSyncCoroutine
                else if (status is FeatureSuccessState)
                    return ThreadSyncCoroutine(status.data)

                return MessageSyncCoroutine
            }
            else -> when (val disconnectedUseCase = messagesRepository.messageFormContainerFlow(id)) {
                is ResourceErrorState -> return ErrorState.instance
                is FeatureSuccessState -> return ChatSuccess(disconnectedUseCase.data)
                else -> return ErrorState.instance
            }
        }
    }
}
