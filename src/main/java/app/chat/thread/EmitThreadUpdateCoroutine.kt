package app.chat.thread

import com.branelor.chat.ui.messages.thread.models.ThreadUI

private suspend fun emitThreadUpdate(
    viewModel: ThreadViewModel,
    thread: ThreadUI
) {
    // Suspends until the screen state accepts the new thread.
    viewModel.mutableScreenState.emit(ExistingThread(thread))
}

/**
 * The coroutine body that MessagesThreadFragment and ThreadCallback launch for a thread, under the
 * name they call it by; the continuation they pass is always null and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EmitThreadUpdateCoroutine(
    viewModel: ThreadViewModel,
    thread: ThreadUI,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { emitThreadUpdate(viewModel, thread) }
