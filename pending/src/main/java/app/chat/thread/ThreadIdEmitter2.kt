package app.chat.thread

suspend fun ChatViewModel.emitThreadId() {
    mutableSnackbar.emit(
        ShowMessageEvent(selectedThread.value?.id.orEmpty()),
    )
}
