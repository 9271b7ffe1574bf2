package app.chat.thread

private suspend 
/**
 * Turns the action text into an event that shows a bottom sheet.
 */
fun emitRecordingEventAction(viewModel: ThreadViewModel2, event: ThreadAction.EmitRecordingEvent) {
    viewModel.eventChannel.emit(
        value = ThreadEvent.DisplayBottomSheet(
            text = event.text
        )
    )
}
