package app.chat.thread

import app.participants.ChatSuccess
import app.participants.ErrorState

private suspend fun loadThread(
    viewModel: ThreadViewModel,
    threadId: String?
) {
    // A null id is synced as an empty string.
    val id = threadId ?: ""
    val syncResult = viewModel.attachmentsRepository.syncThread(id)

    // Errors and any result other than ChatSuccess change nothing.
    if (syncResult !is ErrorState) {
        if (syncResult is ChatSuccess) {
            val localChat = syncResult.chat
            val uiChat = viewModel.appHelpers.toThreadUi(localChat)

            // Store the flag locally before publishing it
            viewModel.messagesRepository.chatDao.updateThread(
                uiChat.showTranslateBanner,
                uiChat.id
            )
            // Published only after the local update has returned.
            viewModel.mutableProgress.value = uiChat.showTranslateBanner
        }
    }
}

/**
 * The coroutine body that MessagesThreadFragment launches to load a thread, under the name it calls
 * it by; the continuation it passes is always null and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadThreadCoroutine(
    viewModel: ThreadViewModel,
    threadId: String?,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { loadThread(viewModel, threadId) }
