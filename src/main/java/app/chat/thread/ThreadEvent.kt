package app.chat.thread

/**
 * One-off effect sent from the thread view model to the thread screen (navigation, dialogs,
 * message updates).
 */
abstract class ThreadEvent {
    /** The state the message info screen switches to (the tab named by the action). */
    class VoiceRecordingEvent(val recordingState: String) : ThreadEvent()

    /** The message info screen shows its sheet for the given text (the tab named by the action). */
    class DisplayBottomSheet(val text: String) : ThreadEvent()
}
