package app.behavior.events

/**
 * A snackbar the behavior screen shows: the message's string resource, whether it is an error
 * (ShowErrorSnackbar) rather than a plain message (ShowSnackbar), and the students' names that fill
 * the message's placeholder ("" for a message with none).
 */
data class SnackbarMessage(val messageId: Int, val isError: Boolean, val studentName: String = "")
