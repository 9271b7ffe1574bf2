package app.chat.thread

import com.branelor.chat.ui.messages.thread.models.ThreadUI

private suspend fun emitThreadUpdate(
    viewModel: ThreadViewModel,
    thread: ThreadUI
) {
    // Suspends until the screen state accepts the new thread.
    viewModel.screenState.emit(ExistingThread(thread))
}
