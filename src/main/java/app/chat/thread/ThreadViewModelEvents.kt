package app.chat.thread

/*
 * Handlers ThreadViewModel.onEvent launches (chat13). Held: they need ThreadViewModel.
 */

/**
 * The translate banner's "enable" button: turns translation of the thread's messages on for the user
 * (the participant's translateMessages, as the thread info screen's switch sets it).
 */
suspend fun enableTranslations(viewModel: ThreadViewModel) =
    viewModel.loadMessages.setTranslationsEnabled(
        viewModel.selectedThread.value?.id.orEmpty(),
        viewModel.roomsUser.userId,
        true
    )
