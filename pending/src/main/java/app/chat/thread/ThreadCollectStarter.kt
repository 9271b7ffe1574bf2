package app.chat.thread

/**
 * Collects messageUpdates with collector variant 3 until that flow completes.
 */
suspend fun ThreadViewModel.startThreadCollection() {
    messagesRepository.messageUpdates.collect(ChatViewModelCollector(this, 3))
}
