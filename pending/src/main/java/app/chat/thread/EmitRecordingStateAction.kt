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
