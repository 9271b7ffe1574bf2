/*
 * Archives one note for the selected class and removes it from the visible note list. A processing
 * status shows while the call runs.
 */
package app.pbis.studentlist

import app.R
import app.pbis.incentives.ArchiveNoteResult
import kotlinx.coroutines.flow.update
import pbis.models.PbisNoteUI

internal suspend fun StudentViewModel.removeNote(note: PbisNoteUI) {
    output.update { (output.value as ViewState2).copy(viewStatus = ProcessingStatus(R.string.pbis_note_removing)) }
    val useCaseResult = archiveNoteUseCase.execute(
        classesRepository.selectedClassFlow.value.id, note.id
    )
    when (useCaseResult) {
        // On failure only an error event is sent, and the notes are left unchanged.
        ArchiveNoteResult.ArchiveFailed -> channel.emit(ErrorMessageEvent(2132018339))
        ArchiveNoteResult.Archived -> {
            channel.emit(SuccessMessageEvent(R.string.note_removed))
            // Drops the archived note by comparing each note's first component, which loadNotes
            // fills with the note id, and switches the status to content.
            output.update { s ->
                (output.value as ViewState2).copy(
                    viewStatus = ViewStatus.CONTENT, notes = ((s as ViewState2).notes as List<PbisNoteUI>).filter { (id) ->
                        id != note.id
                    }
                )
            }
        }
        else -> {}
    }
}
