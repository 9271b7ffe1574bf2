package app.binding

import app.featureflags.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object TextBindingAdapters {

    /** Runs the call through safeApiCall. */
    suspend fun <T> runSuspend(call: suspend () -> Response<T>): UiState = safeApiCall(call)

    /** Runs the call through safeApiCall on the IO dispatcher (the live feed flows). */
    suspend fun <T> withIoContext(call: suspend () -> Response<T>): UiState =
        withContext(Dispatchers.IO) { safeApiCall(call) }

    /** Runs the call through safeApiCall (createTemplateFlow). */
    suspend fun <T> safeApiResponse(call: suspend () -> Response<T>): UiState = safeApiCall(call)
}
