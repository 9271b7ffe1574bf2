/*
 * Emits a loading state, then creates a template through CreateTemplateFlow on the IO dispatcher
 * and forwards all of its states to the collector. When an audio file is given, it is uploaded
 * first and the returned audio url is written into the record. A failed upload emits a
 * ResourceErrorState with the HTTP code and message, then returns, so no template is created.
 */
package app.livefeed.flow

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.y0_2
import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.UiState
import app.model2.CreateTemplateRequestBody
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AudioUploadFlow(
    private val audioFile: File?,
    private val repository: LiveFeedRepository,
    private val audioRecord: CreateTemplateRequestBody
) {

    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        collector.emit(LoadingState(Any()))

        // Without an audio file the template is created with its current record url.
        if (audioFile == null) {
            // Wrapping CreateTemplateFlow's invoke in flow and flowOn runs the template call on
            // the IO dispatcher, while its emissions still reach this collector.
            collector.emitAll(
                flow(CreateTemplateFlow(repository, audioRecord)::invoke)
                    .flowOn(Dispatchers.IO)
            )
            return
        }

        val response =
            repository.api
                .uploadAudio(
                    repository.mapper.buildAudioRequestParts(
                        parentOrgId = audioRecord.secondaryOrgId.toLong(),
                        orgId = audioRecord.parentOrgId.toLong(),
                    ),
                    y0_2.c(audioFile),
                )

        if (!response.isSuccessful) {
            collector.emit(
                ResourceErrorState(
                    Any(),
                    errorCode = response.code(),
                    errorMessage = response.message().orEmpty(),
                )
            )
            return
        }

        // This changes the caller's record object. A successful response with no body or url sets
        // an empty url, and the template is still created.
        audioRecord.recordUrl = response.body()?.data?.audioUrl.orEmpty()

        collector.emitAll(
            flow(CreateTemplateFlow(repository, audioRecord)::invoke)
                .flowOn(Dispatchers.IO)
        )
    }
}
