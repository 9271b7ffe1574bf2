/*
 * Stores the translation toggle from a ToggleTranslationsEvent for the current thread and user
 * through the repository.
 */
package app.chat.threadinfo

class ThreadNotificationUpdater(
    private val viewModel: ThreadInfoViewModel,
    private val args: ThreadInfoEvent,
) {

    suspend fun update() {
        // If no threadUI is loaded yet, an empty string is passed as the thread id.
        viewModel.repository.setTranslationsEnabled(
            viewModel.threadState.value.threadUI?.id.orEmpty(),
            viewModel.roomsUser.userId,
            (args as ToggleTranslationsEvent).enabled
        )
    }
}
