package app.pbis.incentives

import api.ApiHolder
import app.featureflags.SuccessState
import app.binding.safeApiCall

class UpdateIncentiveStatusUseCase(
    val repository: ApiHolder
) {
    /**
     * Any non-success outcome becomes FAILURE, so the cause of a failed status change is not
     * passed on.
     */
    suspend fun updateIncentiveStatus(incentiveId: String, status: String): SubmissionAction {
        return when (safeApiCall { repository.api.archiveNote(incentiveId, status) }) {
            is SuccessState -> SubmissionAction.SUCCESS
            else -> SubmissionAction.FAILURE
        }
    }

    /**
     * Archives the note of the class (the PUT on archiveNote, as updateIncentiveStatus does);
     * StudentViewModel's removeNote reads the outcome as an ArchiveNoteResult.
     */
    suspend fun execute(classId: String, noteId: String): ArchiveNoteResult =
        if (updateIncentiveStatus(classId, noteId) == SubmissionAction.SUCCESS) ArchiveNoteResult.Archived
        else ArchiveNoteResult.ArchiveFailed
}
