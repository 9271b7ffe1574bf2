package app.behavior.events

/**
 * A snackbar the behavior screen shows: the message's string resource, and whether it is an error
 * (ShowErrorSnackbar) rather than a plain message (ShowSnackbar).
 */
data class SnackbarMessage(val messageId: Int, val isError: Boolean)
