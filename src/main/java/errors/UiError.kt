package errors

/** An error the announcement detail hands to its error event: a code, its kind and the message to show. */
data class UiError(val code: Int, val type: Int, val messageRes: Int)
