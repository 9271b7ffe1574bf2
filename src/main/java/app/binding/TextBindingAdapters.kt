package app.binding

import app.featureflags.UiState
import retrofit2.Response

object TextBindingAdapters {

    /** Runs the call through safeApiCall. */
    suspend fun <T> runSuspend(call: suspend () -> Response<T>): UiState = safeApiCall(call)
}
