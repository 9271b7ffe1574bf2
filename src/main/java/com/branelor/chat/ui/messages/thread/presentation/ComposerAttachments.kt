package com.branelor.chat.ui.messages.thread.presentation

import app.featureflags.LoadingState
import app.featureflags.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.binding.safeApiCall
import kotlinx.coroutines.flow.onEach
import repository.AttachmentRepository

/**
 * The thread screen's call when an uploaded attachment is taken out of the composer (attachable
 * type "chat_threads", the attachment's id): the attachments are taken back on the server. Like
 * the repository's other calls, a LoadingState comes first, then the state of the call.
 */
fun AttachmentRepository.saveThreads(attachableType: String, ids: List<String>): Flow<UiState> = flow {
    emit(LoadingState(null))
    emit(safeApiCall { api.deleteAttachments(attachableType, ids) })
}

/**
 * Runs a coroutine body of the Java form (a SuspendLambda taking the value and its continuation,
 * such as MessageTypeObserver) on each value of the flow.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.onEach(action: Function2<T, kotlin.coroutines.Continuation<Unit>, Any?>): Flow<T> =
    onEach(action as suspend (T) -> Unit)
