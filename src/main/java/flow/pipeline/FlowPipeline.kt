package flow.pipeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.common.util.TextBindingAdapters
import remote.RemoteOnlyPipeline
import app.featureflags.LoadingState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.flow.FlowBuilder
import retrofit2.Response

/**
 * Loads cached data through [fetchSource] and emits it as a [LoadingState], then decides
 * whether to run the remote call [collectItems] and continues with the resulting flow.
 *
 * The remote call returns a response body that [handleItem] maps into the data carried by the
 * emitted [UiState]s; the local source and [finish] hold that data.
 */
abstract class FlowPipeline {

    /** Data of the first loading emission, built from the first value of [fetchSource], if any. */
    open suspend fun collectOnce(): Any? = collect(this)

    /** The local source (a `Flow` of the emitted data). Returns `null` when there is none. */
    open fun fetchSource(): Any? = null

    /** Whether the local source is read before the remote call. */
    open fun isDirectSource(): Boolean = this !is RemoteOnlyPipeline<*, *>

    /** Receives the data mapped from a successful response before it is emitted. No-op by default. */
    open suspend fun transformEmission(result: Any?) {
    }

    /** Whether [collectItems] runs for the given cached value. Default: always. */
    open fun acceptsValue(value: Any?): Boolean = true

    /** The remote call. */
    abstract suspend fun collectItems(): Response<*>

    /** Converts the body of a successful response into the emitted data. */
    abstract fun handleItem(value: Any?): Any?

    /** Converts the cached value (or `null`) into the data of the loading emission. */
    abstract fun finish(value: Any?): Any?

    /** Build once; subscribers collect this flow. */
    @JvmField val flow: FlowBuilder<UiState> = FlowBuilder flow@{
        // The loading emission comes first on every path, so collectors see cached data before any
        // remote result.
        emit(LoadingState(collectOnce()))

        // Remote-only pipelines skip the local source entirely and emit the fetched response
        // itself, not a mapped source.
        if (!isDirectSource()) {
            val fetched = TextBindingAdapters.safeApiCall { collectItems() } as UiState
            emitAll(resultFlow(fetched, null))
            return@flow
        }

        // fetchSource is called again here, separately from collectOnce, so the source is opened
        // twice per collection.
        val source = fetchSource() as Flow<Any?>?
        val cached = source?.first()

        // When the cached value is rejected, no remote call is made and only the local source is
        // followed.
        if (!acceptsValue(cached)) {
            emitAll(resultFlow(null, source))
            return@flow
        }

        // With a source present, the fetched response goes only to transformEmission; what is
        // emitted comes from the source.
        val fetched = TextBindingAdapters.safeApiCall { collectItems() } as UiState
        emitAll(resultFlow(fetched, source))
    }

    /**
     * Hands a fetched response to [transformEmission], then follows [source] if there is one,
     * otherwise emits the response itself.
     */
    private fun resultFlow(
        fetched: UiState?,
        source: Flow<Any?>?,
    ): Flow<UiState> = flow {
        // A null response means the remote call was skipped.
        // A successful body is mapped by handleItem.
        val response = if (fetched is SuccessState) SuccessState(handleItem(fetched.data)) else fetched
        if (response is SuccessState) {
            transformEmission(response.data)
        }
        if (source != null) {
            // Emits for every later value of the source, so this flow lasts as long as the source
            // does.
            emitAll(source.map { SuccessState(it) })
        } else if (response != null) {
            emit(response)
        }
    }

    companion object {
        /** The default [collectOnce]: [finish] applied to the first value of [fetchSource], if any. */
        @JvmStatic
        suspend fun collect(pipeline: FlowPipeline): Any? =
            pipeline.finish((pipeline.fetchSource() as Flow<Any?>?)?.first())
    }
}
