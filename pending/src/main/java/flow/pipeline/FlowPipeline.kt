package flow.pipeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import network.TextBindingAdapters
import remote.RemoteOnlyPipeline
import app.featureflags.LoadingState
import result.Result

/**
 * Loads cached data through [fetchSource] and emits it as a [LoadingState], then decides
 * whether to run the remote call [collectItems] and continues with the resulting flow.
 *
 * Type params:
 *   - [InputType]:  the value read from the local source.
 *   - [ResultType]: the data carried by the emitted [Result]s.
 */
abstract class FlowPipeline<InputType, ResultType> {

    /** Data of the first loading emission, built from the first value of [fetchSource], if any. */
    open suspend fun collectOnce(): ResultType = finish(fetchSource()?.first())

    /** The local source. Returns `null` when there is none. */
    open suspend fun fetchSource(): Flow<InputType>? = null

    /** Whether the local source is read before the remote call. */
    open fun isDirectSource(): Boolean = this !is RemoteOnlyPipeline<*, *>

    /** Receives a fetched response before the result flow continues. No-op by default. */
    open suspend fun transformEmission(result: Result<ResultType>) {
    }

    /** Whether [collectItems] runs for the given cached value. Default: always. */
    open fun acceptsValue(value: InputType?): Boolean = true

    /** The remote call. */
    abstract suspend fun collectItems(): ResultType

    /** Converts a value of the local source into an emitted [Result]. */
    abstract fun handleItem(value: InputType): Result<ResultType>

    /** Converts the cached value (or `null`) into the data of the loading emission. */
    abstract fun finish(value: InputType?): ResultType

    /** Build once; subscribers collect this flow. */
    val scope: Flow<Result<ResultType>> = flow {
        // The loading emission comes first on every path, so collectors see cached data before any
        // remote result.
        emit(LoadingState(collectOnce()))

        // Remote-only pipelines skip the local source entirely and emit the fetched response
        // itself, not a mapped source.
        if (!isDirectSource()) {
            val fetched = TextBindingAdapters.safeCall { collectItems() }
            emitAll(resultFlow(fetched, null))
            return@flow
        }

        // fetchSource is called again here, separately from collectOnce, so the source is opened
        // twice per collection.
        val source = fetchSource()
        val cached = source?.first()

        // When the cached value is rejected, no remote call is made and only the local source is
        // followed.
        if (!acceptsValue(cached)) {
            emitAll(resultFlow(null, source))
            return@flow
        }

        // With a source present, the fetched response goes only to transformEmission; what is
        // emitted comes from the source.
        val fetched = TextBindingAdapters.safeCall { collectItems() }
        emitAll(resultFlow(fetched, source))
    }

    /**
     * Hands a fetched response to [transformEmission], then follows [source] if there is one,
     * otherwise emits the response itself.
     */
    private fun resultFlow(
        response: Result<ResultType>?,
        source: Flow<InputType>?,
    ): Flow<Result<ResultType>> = flow {
        // A null response means the remote call was skipped.
        if (response != null) {
            transformEmission(response)
        }
        if (source != null) {
            // Emits for every later value of the source, so this flow lasts as long as the source
            // does.
            emitAll(source.map { handleItem(it) })
        } else if (response != null) {
            emit(response)
        }
    }
}
