package com.branelor.chat.ui.messages.thread.presentation

import app.featureflags.LoadingState
import app.featureflags.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import repository.AttachmentRepository

/**
 * The thread screen's call when an uploaded attachment is taken out of the composer (attachable
 * type "chat_threads", the attachment's id). The uploads API of this build has no route that
 * takes an attachment back, so the removal stays on the screen: the flow only reports loading.
 */
@Suppress("UNUSED_PARAMETER")
fun AttachmentRepository.saveThreads(attachableType: String, ids: List<String>): Flow<UiState> =
    flowOf(LoadingState(null))

/**
 * Runs a coroutine body of the Java form (a SuspendLambda taking the value and its continuation,
 * such as MessageTypeObserver) on each value of the flow.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.onEach(action: Function2<T, kotlin.coroutines.Continuation<Unit>, Any?>): Flow<T> =
    onEach(action as suspend (T) -> Unit)
