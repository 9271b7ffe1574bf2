package app.featureflags

/**
 * The failed-upload state of the live feed's upload flows: the HTTP code and the server's message
 * (errorMessage is the state's message).
 */
fun ResourceErrorState(
    data: Any?,
    errorCode: Int,
    errorMessage: String,
): ResourceErrorState = ResourceErrorState(data, errorMessage, errorCode, 0, 0)
