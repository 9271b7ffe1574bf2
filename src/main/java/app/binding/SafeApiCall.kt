package app.binding

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import retrofit2.Response

/**
 * Runs the call and maps it into a state: a successful response carries its body; a failed one
 * carries body, message and HTTP code; a thrown exception becomes code 99999 with its message, or
 * an empty string.
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): UiState {
    return try {
        val response = call()
        val raw = response.raw()
        if (raw.isSuccessful) {
            SuccessState(0, 6, response.body())
        } else {
            ResourceErrorState(response.body(), raw.message, raw.code, 0, 8)
        }
    } catch (e: Exception) {
        ResourceErrorState(null, e.message ?: "", 99999, 0, 8)
    }
}
