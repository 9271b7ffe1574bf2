package app.binding

import app.common.util.TextBindingAdapters
import app.featureflags.UiState
import retrofit2.Response

/** The name these callers import for TextBindingAdapters.safeApiCall, typed as the state it returns. */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): UiState =
    TextBindingAdapters.safeApiCall(call) as UiState
