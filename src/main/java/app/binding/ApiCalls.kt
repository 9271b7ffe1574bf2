package app.binding

import app.common.util.TextBindingAdapters
import app.featureflags.Result
import app.featureflags.UiState
import retrofit2.Response

/** The name the chat flows import for TextBindingAdapters.safeApiCall, typed as the state it returns. */
suspend fun <T> call(call: suspend () -> Response<T>): UiState =
    TextBindingAdapters.safeApiCall(call) as UiState

/** The name the chat list mappers import for TextBindingAdapters.safeApiCallWithErrorBody, typed as the result it returns. */
suspend fun <T> fetchResult(call: suspend () -> Response<T>): Result =
    TextBindingAdapters.safeApiCallWithErrorBody(call) as Result
