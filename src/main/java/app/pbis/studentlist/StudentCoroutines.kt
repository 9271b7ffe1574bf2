package app.pbis.studentlist

import kotlinx.coroutines.CoroutineScope
import pbis.models.PbisItemUI
import pbis.models.PbisNoteUI
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies StudentViewModel launches for its intents. Each is built with the view
 * model, the intent's values and a completion the view model passes as null, and runs the
 * matching suspend function of the student screens.
 */

/** onSearchQuery: loads the class rewards and the student's overview (loadStudentData). */
class LoadDataCoroutine(
    private val viewModel: StudentViewModel,
    private val studentId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadStudentData(studentId)
}

/** NoteDetailEffect: archives the note and drops it from the state (removeNote). */
class RemoveNoteCoroutine(
    private val viewModel: StudentViewModel,
    private val note: PbisNoteUI,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeNote(note)
}

/** LogActionEffect: deletes the log entry at the position for the student the label names (removeActivityItem). */
class RequestNoteCoroutine(
    private val viewModel: StudentViewModel,
    private val studentId: String,
    private val log: PbisItemUI,
    private val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeActivityItem(studentId, log, position)
}

/** NoteDeleteEffect: hands the note on as a NoteEvent (emitStudentEvent). */
class EmitResultCoroutine(
    private val viewModel: StudentViewModel,
    private val effect: StudentIntent,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitStudentEvent(effect as NoteDeleteEffect)
    }
}

/** LogPositionEffect: hands the log and its position on as a LogEvent (emitLogEvent). */
class EmitPairCoroutine(
    private val viewModel: StudentViewModel,
    private val effect: StudentIntent,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitLogEvent(effect as LogPositionEffect)
}
