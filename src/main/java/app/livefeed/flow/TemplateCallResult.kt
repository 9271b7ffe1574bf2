package app.livefeed.flow

import app.common.util.TextBindingAdapters
import retrofit2.Response

/**
 * A call's body as the template loader (emitTemplateDetail) reads it: [data] is the response's
 * body, or null when the call failed (TextBindingAdapters.awaitResultSafely's error state).
 */
class CallResult<T>(@JvmField val data: T?)

@Suppress("UNCHECKED_CAST")
suspend fun <T> awaitResult(call: suspend () -> Response<T>): CallResult<T> =
    CallResult(TextBindingAdapters.awaitResultSafely { call() }.data as T?)

// The one-template call (LiveFeedRepository.fetchFeedByName) under the loader's call shape.
suspend fun fetchFeedByName(repository: LiveFeedRepository, name: String) = repository.fetchFeedByName(name)
