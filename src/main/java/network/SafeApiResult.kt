package network

import app.common.util.TextBindingAdapters
import app.featureflags.Result
import retrofit2.Response

/** The name these callers import for TextBindingAdapters.safeApiCallWithErrorBody, typed as the result it returns. */
suspend fun <T> safeApiResult(call: suspend () -> Response<T>): Result =
    TextBindingAdapters.safeApiCallWithErrorBody(call) as Result
