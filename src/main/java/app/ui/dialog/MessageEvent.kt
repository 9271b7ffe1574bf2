package app.ui.dialog

/** An error message for the screen to show once; [handled] is false when it is posted. */
class MessageEvent(val message: String, var handled: Boolean)
