package app.chat.thread

/**
 * Action handed to the thread view model's onAction.
 */
interface ThreadAction {
    /** The message info screen's tab picked by its text label ("Seen" / "Sent"), handed on as the state to show. */
    class EmitRecordingState(val recordingState: String) : ThreadAction

    /** The message info screen's tab picked by its id ("Seen" / "Sent"), handed on as the text of the sheet to show. */
    class EmitRecordingEvent(val text: String) : ThreadAction
}
