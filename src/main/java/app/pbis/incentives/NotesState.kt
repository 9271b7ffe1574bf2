package app.pbis.incentives

import com.branelor.pbis.provider.domain.models.PbisNote

/** Outcome of loading a student's notes. */
sealed class NotesState {
    class NotesSuccess(val notes: List<PbisNote>) : NotesState()

    class NotesFailure(val errorCode: Int = 0, val message: String = "") : NotesState()
}
