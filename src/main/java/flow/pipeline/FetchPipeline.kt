package flow.pipeline

import retrofit2.Response

/**
 * A [FlowPipeline] whose subclasses name its steps [fetch] (the remote call), [mapResponse] (the
 * body of a successful response into the emitted data) and [emptyResult] (the data of the loading
 * emission): the paged live feed, news, scores and template fetches.
 */
abstract class FetchPipeline : FlowPipeline() {

    abstract suspend fun fetch(): Response<*>

    abstract fun mapResponse(value: Any?): Any?

    abstract fun emptyResult(value: Any?): Any?

    final override suspend fun collectItems(): Response<*> = fetch()

    final override fun handleItem(value: Any?): Any? = mapResponse(value)

    final override fun finish(value: Any?): Any? = emptyResult(value)
}
