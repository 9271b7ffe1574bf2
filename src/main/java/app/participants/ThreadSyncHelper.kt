/*
 * Loads a chat thread through the repository and reports it as a load status, with the
 * constructor's integer choosing which family of states is returned; the repository is read once
 * per call.
 */
package app.participants

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState as FeatureSuccessState
import app.messages.chat.ChatRepository2
import app.messages.chat.chatThreadMapFlow
import app.messages.model.Chat

class ThreadSyncHelper(
    private val messagesRepository: ChatRepository2,
    private val connectivityError: Int
) {

    // The thread info screen loads its thread under this name
    suspend fun syncThread(id: String): LoadMessagesStatus = invoke(id)

    // 0 maps the result to the sync states, any other value to the chat states
    suspend fun invoke(id: String): LoadMessagesStatus {
        // Outside the 0 branch, errors and unknown results both report the error state.
        return when (connectivityError) {
            0 -> {
                val status = messagesRepository.chatThreadMapFlow(id)
                // In this branch both an error and an unknown result report loading, so only
                // success changes the state.
                if (status is ResourceErrorState)
                    return LoadingState.instance
                else if (status is FeatureSuccessState)
                    return ChatLoaded(status.data as Chat)

                return LoadingState.instance
            }
            else -> when (val status = messagesRepository.chatThreadMapFlow(id)) {
                is ResourceErrorState -> return ErrorState.instance
                is FeatureSuccessState -> return ChatSuccess(status.data as Chat)
                else -> return ErrorState.instance
            }
        }
    }
}
