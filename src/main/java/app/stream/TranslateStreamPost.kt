/*
 * Reports a translation call to a flow collector as states: loading is emitted first, then the
 * safeApiCall result decides the rest. A success is mapped through the repository's mapper with
 * the stored post type; an error is re-emitted with its message and code.
 */
package app.stream

import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import util.orZero
import com.branelor.thrillshare.stream.provider.repository.remote.models.TranslatedStreamPostResponseDTO
import app.binding.safeApiCall
import kotlinx.coroutines.flow.FlowCollector

class TranslateStreamPost(
    private val repository: StreamRepository,
    private val key: String,
    private val text: String,
    private val postType: String
) {
    suspend operator fun invoke(
        flow: FlowCollector<UiState>
    ) {
        flow.emit(LoadingState(null))
        val syncResponse = safeApiCall {
            PostTranslationRequest(
                repository = repository,
                key = key,
                text = text
            )()
        }
        if (syncResponse is SuccessState) {
            // A null payload still yields a mapped object, with empty strings for stream id, title
            // and content.
            val translated = syncResponse.data as TranslatedStreamPostResponseDTO?
            val mapped = repository.mapper.mapRemoteToTransferObject(
                streamId = translated?.streamId.orEmpty(),
                title = translated?.title.orEmpty(),
                content = translated?.content.orEmpty(),
                postType = postType
            )
            flow.emit(SuccessState(mapped))
        }
        // Other result types emit nothing beyond the loading state.
        if (syncResponse is ResourceErrorState) {
            flow.emit(ResourceErrorState(null, syncResponse.message, syncResponse.errorCode.orZero()))
        }
    }
}
