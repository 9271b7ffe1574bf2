/*
 * The function first emits a pending state, then suspends on the note use case and branches on its
 * result. On NoteSuccess it tracks the action, shows a snackbar, clears incentives and the
 * selection, and refreshes the students. Any other result emits a failure resource event and
 * refreshes, leaving the selection in place. In both branches the message depends on whether any
 * student is still selected.
 */
package app.behavior.events

import androidx.lifecycle.viewModelScope
import app.pbis.incentives.NoteSuccess
import kotlinx.coroutines.launch

/**
 * Creates a PBIS note for the selected students of the current class, then
 * reports the outcome and reloads the screen.
 */
internal suspend fun BehaviorViewModel.submitReport(
    note: String,
    isPrivate: Boolean,
) {
    // This is emitted before the use case is awaited, so the pending state shows while the note is
    // created.
    studentsState.emit(IndexedEvent(R.string.behavior_fragment_initial_twoR))
    val classId = classesRepository.selectedClassFlow.value.id
    val studentIds = selectedStudentIds()

    val result = createPbisNoteUseCase(
        classId = classId,
        note = note,
        studentIds = studentIds,
        isPrivate = isPrivate
    )
    when (result) {
        is NoteSuccess -> {
            val nameList: String
            val titleRes: Int
            // The names are read before resetSelection further down, so they still name the
            // students the note was made for. With no students selected, nameList is empty and a
            // different title is used.
            if (selectedStudents().isNotEmpty()) {
                nameList = selectedStudentNames()
                titleRes = R.string.behavior_change_the_wallpaper
            } else {
                nameList = ""
                titleRes = R.string.behavior_custom_widget_startup
            }
            trackTransaction(FormsSearchLambda.ADD_NOTE)
            // The snackbar runs in its own coroutine, while the reset and clear below happen at
            // once in this one.
            viewModelScope.launch {
                mutableEvents.emit(ShowSnackbar(titleRes, nameList))
            }
            incentivesState.value = emptyList()
            resetSelection()
            viewModelScope.launch { refreshStudents() }
        }
        else -> {
            // Incentives and selection are not cleared here, so the same students stay selected
            // after a failure.
            val nameList: String
            val titleRes: Int
            if (selectedStudents().isNotEmpty()) {
                nameList = selectedStudentNames()
                titleRes = R.string.behavior_fragment_cached_state
            } else {
                nameList = ""
                titleRes = R.string.behavior_fragment_ftrace
            }
            // The event and the refresh are separate launches, so neither waits for the other.
            viewModelScope.launch { EmitResourceEventCoroutineTwo(this@submitReport, titleRes, nameList) }
            viewModelScope.launch { refreshStudents() }
        }
    }
}
