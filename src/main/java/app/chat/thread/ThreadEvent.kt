package app.chat.thread

/**
 * One-off effect sent from the thread view model to the thread screen (navigation, dialogs,
 * message updates).
 */
abstract class ThreadEvent {
    /**
     * The screen state of a loaded thread, under the nested name the first commit's thread files give it
     * (IsNotThreadEventFilter).
     */
    typealias ExistingThread = app.chat.thread.ExistingThread

    companion object {
        /**
         * The message info screen's list named by the action ("Seen" / "Sent") opens: the event the
         * screen's collector reads as a selected participant type.
         */
        @Suppress("FunctionName")
        fun VoiceRecordingEvent(recordingState: String) = ParticipantTypeSelected(recordingState)

        /**
         * The message info screen's list named by the action ("Seen" / "Sent") closes: the event the
         * screen's collector reads as a changed participant type.
         */
        @Suppress("FunctionName")
        fun DisplayBottomSheet(text: String) = ParticipantTypeChanged(text)
    }
}
