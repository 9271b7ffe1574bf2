package flow.pipeline

import retrofit2.Response

/**
 * A [FlowPipeline] whose subclasses name its steps [fetch] (the remote call), [mapResponse] (the
 * body of a successful response into the emitted data) and [emptyResult] (the data of the loading
 * emission): the paged live feed, news, scores and template fetches.
 */
abstract class FetchPipeline<InputType, ResultType> : FlowPipeline<InputType, ResultType>() {

    abstract suspend fun fetch(): Response<InputType>

    abstract fun mapResponse(value: InputType?): ResultType

    abstract fun emptyResult(value: ResultType?): ResultType

    final override suspend fun collectItems(): Response<InputType> = fetch()

    final override fun handleItem(value: InputType?): ResultType = mapResponse(value)

    final override fun finish(value: ResultType?): ResultType = emptyResult(value)
}
