package app.network

import app.common.util.TextBindingAdapters
import app.featureflags.Result
import app.featureflags.UiState
import retrofit2.Response

/** The name ChatRepository imports for TextBindingAdapters.safeApiCallWithErrorBody, typed as the result it returns. */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Result =
    TextBindingAdapters.safeApiCallWithErrorBody(call) as Result

/** The name ChatRepository imports for TextBindingAdapters.safeApiCall, typed as the state it returns. */
suspend fun <T> safeApiStateCall(call: suspend () -> Response<T>): UiState =
    TextBindingAdapters.safeApiCall(call) as UiState
