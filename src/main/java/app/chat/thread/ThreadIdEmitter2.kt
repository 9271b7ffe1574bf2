/*
 * Emits ShowMessageEvent with the selected thread's id, or empty when there is none.
 */
package app.chat.thread

suspend fun ThreadViewModel.emitThreadId() {
    mutableSnackbar.emit(
        ShowMessageEvent(selectedThread.value?.id.orEmpty()),
    )
}
