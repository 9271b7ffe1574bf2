/*
 * Sends a create-note request through the API holder and reduces the outcome to NoteCreatedResult
 * when runSuspend returns a SuccessState, or NoteFailedResult otherwise, so no error detail
 * reaches the caller.
 */
package app.pbis.incentives

import api.ApiHolder
import app.binding.TextBindingAdapters
import app.featureflags.SuccessState
import com.branelor.pbis.provider.data.remote.models.CreateNoteRequestDTO

class CreateNoteUseCase(val repository: ApiHolder) {

    suspend fun createNote(
        noteId: String?,
        noteContent: String?,
        noteColor: ArrayList<String?>?,
        isPrivate: Boolean
    ): Any {
        val result = TextBindingAdapters.runSuspend {
            // The parameter names differ from the request fields: noteId fills classId and is also
            // the path argument, noteColor fills userIds, and isPrivate fills sendAsMessage.
            val body = CreateNoteRequestDTO(
                classId = noteId,
                note = noteContent,
                userIds = noteColor,
                sendAsMessage = isPrivate
            )
            repository.api.createNote(noteId, body)
        }
        return if (result is SuccessState)
            NoteCreatedResult
        else
            NoteFailedResult
    }

    /** Creates the note for the students of the class (createNote with its request names). */
    suspend operator fun invoke(
        classId: String,
        note: String,
        studentIds: List<String>,
        isPrivate: Boolean
    ): Any = createNote(classId, note, ArrayList(studentIds), isPrivate)
}
