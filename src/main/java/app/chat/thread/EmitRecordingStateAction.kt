package app.chat.thread

private suspend 
/**
 * Forwards the recording state as a one-off event for the UI.
 */
fun emitRecordingStateAction(viewModel: ThreadViewModel2, event: ThreadAction.EmitRecordingState) {
    viewModel.eventChannel.emit(
        value = ThreadEvent.VoiceRecordingEvent(
            recordingState = event.recordingState
        )
    )
}

/**
 * The coroutine body ThreadViewModel2.onAction launches for a MessageTextAction: the tab's text ("Seen" /
 * "Sent") goes out as the recording state event. The continuation is always null and not used.
 */
class EmitRecordingStateAction(
    val viewModel: ThreadViewModel2,
    val action: ThreadAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val state = action as? ThreadAction.EmitRecordingState
            ?: ThreadAction.EmitRecordingState((action as MessageTextAction).messageId)
        emitRecordingStateAction(viewModel, state)
    }
}
