package app.pbis.studentlist

import androidx.lifecycle.y0_2
import app.R
import app.pbis.incentives.NotesState
import com.branelor.pbis.provider.domain.models.PbisNote
import kotlinx.coroutines.flow.update
import pbis.models.PbisNoteUI

internal suspend fun StudentViewModel.loadNotes(id: String) {
    // Only the status is changed here, so previously loaded student and rewards data stay.
    output.update { (it as ViewState2).copy(viewStatus = ViewStatus.LOADING) }
    when (val result = fetchStudentNotesUseCase.execute(
        classesRepository.selectedClassFlow.value.id, id
    )) {
        is NotesState.NotesSuccess -> output.update {
            // The status is set to EMPTY even when notes are returned. indexOf compares by
            // equality, so a note equal to the first also gets true, and the whole map takes
            // quadratic time.
            (output.value as ViewState2).copy(viewStatus = ViewStatus.EMPTY, notes = result.values.map { note: PbisNote ->
                PbisNoteUI(
                    note.id,
                    note.classId,
                    note.note,
                    y0_2.C(note.createdAt, null, 3),
                    result.values.indexOf(note) == 0
                )
            })
        }
        is NotesState.NotesFailure -> {
            // The loader gives way to the notes held so far, and the failure is shown as an error.
            output.update { (output.value as ViewState2).copy(viewStatus = ViewStatus.EMPTY) }
            channel.emit(ErrorMessageEvent(R.string.generic_error))
        }
    }
}
