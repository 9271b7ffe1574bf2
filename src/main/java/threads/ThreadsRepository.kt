package threads

import app.badges.AppHelpers
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.messages.chat.ChatRepository2
import app.messages.chat.chatThreadMapFunction
import app.messages.model.Chat

/**
 * One chat thread by id, as the thread list opens it (ThreadsViewModel.loadRoomDetails): the thread is fetched
 * (chatThreadMapFunction) and a success carries it mapped for the list (AppHelpers.toThreadUi); any other state is
 * handed on as it came.
 */
suspend fun ChatRepository2.getThread(threadId: String): UiState =
    when (val state = chatThreadMapFunction(threadId)) {
        is SuccessState -> SuccessState(AppHelpers.toThreadUi(state.data as Chat))
        else -> state
    }
