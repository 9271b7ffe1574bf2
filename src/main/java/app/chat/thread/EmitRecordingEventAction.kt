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

/**
 * The coroutine body ThreadViewModel2.onAction launches for a MessageIdAction: the tab's id ("Seen" /
 * "Sent") goes out as the text of the bottom sheet event. The continuation is always null and not used.
 */
class EmitRecordingEventAction(
    val viewModel: ThreadViewModel2,
    val action: ThreadAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val event = action as? ThreadAction.EmitRecordingEvent
            ?: ThreadAction.EmitRecordingEvent((action as MessageIdAction).messageId)
        emitRecordingEventAction(viewModel, event)
    }
}
