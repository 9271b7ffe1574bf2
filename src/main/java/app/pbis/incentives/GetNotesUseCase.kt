/*
 * Loads notes for an id and student through safeApiCall, turns them into domain notes sorted by
 * createdAt descending, and wraps the outcome in NotesState, keeping the error code and message on
 * failure.
 */
package app.pbis.incentives

import app.binding.safeApiCall
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.pbis.repository.IncentivesRepository
import com.branelor.pbis.provider.data.remote.models.NotesResponseDTO
import com.branelor.pbis.provider.domain.models.PbisAuthor
import com.branelor.pbis.provider.domain.models.PbisNote

internal class GetNotesUseCase(private val repository: IncentivesRepository) {
    suspend fun execute(id: String, studentId: String): NotesState =
        when (val result = safeApiCall { repository.getNotes(id, studentId) }) {
            is SuccessState -> {
                // Every null field, including a missing author, becomes an empty string, and a
                // null body or notes list yields an empty list.
                val notesList = (result.data as NotesResponseDTO?)?.notes?.map { notesResponse ->
                    PbisNote(
                        id = notesResponse.id.orEmpty(),
                        classId = notesResponse.classId.orEmpty(),
                        note = notesResponse.note.orEmpty(),
                        author = PbisAuthor(
                            userId = notesResponse.author?.userId .orEmpty(),
                            firstName = notesResponse.author?.firstName.orEmpty(),
                            lastName = notesResponse.author?.lastName.orEmpty(),
                            avatarUrl = notesResponse.author?.avatarUrl.orEmpty()
                        ),
                        createdAt = notesResponse.createdAt.orEmpty()
                    )
                }?.sortedWith(compareByDescending { it.createdAt }) ?: listOf()
                // The sort compares createdAt as text, so it is chronological only if the strings
                // sort that way; an empty createdAt is smallest and lands last.
                NotesState.NotesSuccess(notesList)
            }
            is ResourceErrorState -> {
                NotesState.NotesFailure(result.errorCode, result.message)
            }
            else -> {
                NotesState.NotesFailure()
            }
        }
}
