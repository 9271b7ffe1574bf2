package app.scores.create

import app.binding.ScoreEventsRepository
import app.binding.call
import app.featureflags.LoadingState
import app.featureflags.UiState
import app.mappers2.DtoMappers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import score.request.CreateScoreRequestBody

/**
 * Saves the score form: a new score schedule of school [schoolId] when [scoreId] is 0, else the
 * edits of score [scoreId]; emits the loading state, then the call's success or error. The section
 * ([sectionId]) travels in the request body (its custom section and section filter ids).
 */
@Suppress("UNUSED_PARAMETER")
fun ScoreEventsRepository.createScore(
    scoreId: Long,
    sectionId: Long,
    body: CreateScoreRequestBody,
    schoolId: Long,
): Flow<UiState> = flow {
    emit(LoadingState(null))
    val dto = DtoMappers.toCreateScoresRequestBody(body)
    emit(
        call {
            if (scoreId == 0L) api.createScore(schoolId, dto) else api.updateScore(schoolId, scoreId, dto)
        },
    )
}
