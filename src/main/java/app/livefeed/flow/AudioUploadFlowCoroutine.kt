/*
 * Emits a loading state, then either uploads the audio and, on success, writes its URL into the
 * draft and updates the template, or, with no file, only updates the template; the emitted state
 * is the upload response or the update result.
 */
package app.livefeed.flow

import androidx.lifecycle.y0_2
import app.binding.TextBindingAdapters
import app.featureflags.LoadingState
import app.featureflags.UiState
import app.model2.CreateTemplateRequestBody
import com.branelor.livefeed.provider.repository.models.CreatePostDTO
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

suspend fun FlowCollector<UiState>.audioUploadFlow(
    repository: LiveFeedRepository,
    audioFile: File?,
    draft: CreateTemplateRequestBody,
    audioKey: String
) {
    emit(LoadingState(Any()))

    @Suppress("UNCHECKED_CAST")
    val currentState: UiState = TextBindingAdapters.withIoContext {
        if (audioFile != null) {
            val postResponse = repository.api.uploadAudio(
                commonParts = repository.mappers.buildAudioRequestParts(
                    draft.secondaryOrgId.toLong(),
                    draft.parentOrgId.toLong()
                ),
                audio = y0_2.c(audioFile)
            )
            // On a failed upload the template is left unchanged, but the failed response is still
            // emitted.
            if (postResponse.raw().isSuccessful) {
                val audioUrl = (postResponse.body() as CreatePostDTO?)?.data?.audioUrl ?: ""
                // Written into the caller's draft before mapping so the update carries the new
                // URL; a missing URL gives an empty one.
                draft.recordUrl = audioUrl
                val request = repository.mappers.toCreateTemplateRequest(draft)
                // The template update result is ignored; the upload response is returned
                repository.api.updateTemplate(audioKey, request)
            }
            postResponse
        } else {
            val request = repository.mappers.toCreateTemplateRequest(draft)
            repository.api.updateTemplate(audioKey, request)
        }
    }

    emit(currentState)
}
