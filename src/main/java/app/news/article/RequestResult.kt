package app.news.article

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState

/**
 * The outcome of an article request as the submit steps (SubmitNewsArticleWithTags,
 * SubmitNewsArticleWithImage, LoadNewsSection) read it: the server took it, or refused it. A
 * request still running is no result (null).
 */
sealed class RequestResult {
    /** The server took the request; [data] is what it answered. */
    data class Success(val data: Any?) : RequestResult()

    /** The server refused the request, or it could not be sent. */
    data class Error(val message: String, val errorCode: Int) : RequestResult()
}

/** The request state (safeApiCall's) as a result: success, error, or null while loading. */
fun UiState.toRequestResult(): RequestResult? = when (this) {
    is SuccessState -> RequestResult.Success(data)
    is ResourceErrorState -> RequestResult.Error(message, errorCode)
    else -> null
}
