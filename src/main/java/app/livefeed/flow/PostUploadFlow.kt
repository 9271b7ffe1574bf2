/*
 * Emits a loading state, optionally uploads an audio file, then submits a post through
 * PostSubmitFlow on the IO dispatcher and forwards its states to the collector. Both branches
 * build PostSubmitFlow from the same values and differ only in the audio id slot. That slot is
 * null without a file, or holds the uploaded response's id after a successful upload. A failed
 * upload emits a ResourceErrorState with the HTTP code and message, and skips the submission.
 */
package app.livefeed.flow

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.y0_2
import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.UiState
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every constructor value except audioFile, startTimeMs and endTimeMs is handed to PostSubmitFlow
 * unchanged.
 */
class PostUploadFlow(
    private val audioFile: File?,
    private val repository: LiveFeedRepository,
    private val startTimeMs: Long,
    private val endTimeMs: Long,
    private val durationMs: Long,
    private val isPinned: Boolean,
    private val allowComments: Boolean,
    private val allowLikes: Boolean,
    private val isAnnouncement: Boolean,
    private val tagIds: List<Long>,
    private val message: String,
    private val show: Boolean,
    private val userId: List<Long>,
    private val schoolId: Boolean,
    private val selectedMentionIds: List<Long>,
    private val isPrivate: Boolean,
    private val startDate: Boolean,
    private val endDate: Boolean,
    private val history: String,
    private val title: String,
    private val assetId: ArrayList<Long?>,
    private val history2: String,
    private val lang: List<String>,
    private val allowRepeat: String,
    private val scheduledDate: Long,
    private val eventDate: String,
    private val ctaLink: String,
    private val ctaLabel: String?,
) {

    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        collector.emit(LoadingState(Any()))

        // Without an audio file the post is submitted without an audio id.
        if (audioFile == null) {
            // The arguments are positional and in a different order from this class's constructor,
            // so they must follow PostSubmitFlow's parameter list. The null sits in the slot that
            // takes the uploaded id in the other branch.
            collector.emitAll(
                flow(
                    PostSubmitFlow(
                        repository,
                        message,
                        isAnnouncement,
                        allowLikes,
                        isPinned,
                        show,
                        schoolId,
                        isPrivate,
                        allowComments,
                        startDate,
                        endDate,
                        history,
                        title,
                        history2,
                        assetId,
                        durationMs,
                        tagIds,
                        userId,
                        selectedMentionIds,
                        lang,
                        null,
                        allowRepeat,
                        scheduledDate,
                        eventDate,
                        ctaLink,
                        ctaLabel,
                    )::invoke
                )
                    .flowOn(Dispatchers.IO)
            )
            return
        }

        // startTimeMs and endTimeMs are used only here, as the org id arguments of the audio
        // request parts; they never reach PostSubmitFlow.
        val response =
            repository.api
                .uploadAudio(
                    repository.mapper.buildAudioRequestParts(
                        parentOrgId = startTimeMs,
                        orgId = endTimeMs,
                    ),
                    y0_2.c(audioFile),
                )

        // On failure nothing is submitted, and the collector sees the loading state followed by
        // this error state.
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

        // A successful response without a body or id submits with audio id 0L, unlike the no-file
        // branch, which passes null.
        collector.emitAll(
            flow(
                PostSubmitFlow(
                    repository,
                    message,
                    isAnnouncement,
                    allowLikes,
                    isPinned,
                    show,
                    schoolId,
                    isPrivate,
                    allowComments,
                    startDate,
                    endDate,
                    history,
                    title,
                    history2,
                    assetId,
                    durationMs,
                    tagIds,
                    userId,
                    selectedMentionIds,
                    lang,
                    response.body()?.data?.id ?: 0L,
                    allowRepeat,
                    scheduledDate,
                    eventDate,
                    ctaLink,
                    ctaLabel,
                )::invoke
            )
                .flowOn(Dispatchers.IO)
        )
    }
}
