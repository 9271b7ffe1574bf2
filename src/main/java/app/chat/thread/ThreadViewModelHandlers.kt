package app.chat.thread

/*
 * Handlers ThreadViewModel.onEvent launches, each turned into the effect that the thread screen's
 * effect handler (ThreadEffectHandler) acts on. Held: they need ThreadViewModel.
 */

/**
 * A message that failed to send was tapped (its bubble posts this event): the screen opens the sheet that
 * sends it again or deletes it (MessageOptionsRequested). The message's details come from MessageRetried
 * (retryMessage), which emits MessageDetailsRequested.
 */
suspend fun showMessageInfo(viewModel: ThreadViewModel, event: MessageInfoRequested) =
    viewModel.eventChannel.emit(MessageOptionsRequested(event.message))

/** A message failed to send: the screen shows the failed-to-send snackbar. */
suspend fun handleSendFailure(viewModel: ThreadViewModel) = viewModel.showSendError()

/**
 * A recipient beyond the participant limit was picked: the screen shows the participants error dialog
 * (inferred: the dialog for the pick, the toast below for the switch from broadcast).
 */
suspend fun showMaxParticipantsMessage(viewModel: ThreadViewModel) =
    viewModel.eventChannel.emit(MaxChatThreadParticipantsAlert.INSTANCE)

/**
 * Switching a broadcast with more recipients than the limit to messages: the screen selects the first
 * chip again and shows the max-participants snackbar (inferred pairing, see above).
 */
suspend fun moveParticipantsToMessages(viewModel: ThreadViewModel) =
    viewModel.eventChannel.emit(MaxChatThreadParticipantsToast.INSTANCE)

/** The translation banner was dismissed: it is hidden. */
fun dismissTranslateBanner(viewModel: ThreadViewModel) = viewModel.mutableShowTranslateBanner.postValue(false)

/** The toolbar (the thread's title) was tapped: the screen opens the thread's info. */
suspend fun handleToolbarClick(viewModel: ThreadViewModel) = openThreadInfo(viewModel)
