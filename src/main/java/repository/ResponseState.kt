package repository

import app.stream.model.PostPayload

/**
 * One stream post's load as the announcement detail reads it (handleAnnouncementDetailsCoroutine):
 * the post, which a success may lack, or the failure's text.
 */
sealed class ResponseState {
    class Success(val data: PostPayload?) : ResponseState()
    class Error(val message: String) : ResponseState()
}
