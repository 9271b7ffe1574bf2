/*
 * Loads a stream's details and emits them to a flow collector. Success emits a SuccessOutcome
 * holding the mapped stream and the class name. A ResourceErrorState emits an ErrorOutcome built
 * from its code and message, and any other state emits nothing.
 */
package app.stream2

import app.common.util.TextBindingAdapters
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamDetailsDTO
import kotlinx.coroutines.flow.FlowCollector

class StreamDetailsCollector(
    private val loader: StreamMappingLoader,
    private val streamId: String,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val state = TextBindingAdapters.awaitResultSafely {
            loader.streamRepository.streamService.getStreamDetails(streamId)
        }
        (state as? SuccessState)?.let {
            // A null DTO or stream gives a null mapped stream, and a null class name becomes an
            // empty string.
            val dto = it.data as StreamDetailsDTO?
            collector.emit(
                SuccessOutcome(
                    dto?.stream?.let { streamDto -> loader.mapper.map(streamDto) },
                    dto?.className.orEmpty()
                )
            )
        }
        (state as? ResourceErrorState)?.let {
            collector.emit(
                ErrorOutcome(
                    "${it.errorCode} ${it.message}"
                )
            )
        }
    }
}
