package app.common.util

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import retrofit2.Response

/**
 * Runs [call], a Retrofit request, and turns its outcome into a state: a successful response
 * carries its body, a failed one its body, HTTP message and code, and a thrown exception becomes
 * code 99999 with its message (as TextBindingAdapters.safeApiCall does).
 */
suspend fun awaitResultSafely(call: suspend () -> Any?): UiState {
    return try {
        val response = call() as Response<*>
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
