/*
 * Reloads the selected class's students into allStudents and publishes them, or emits
 * ShowEmptyResultsView for any other result. studentsState goes to content-visible first and ends
 * with loading-end on every path.
 */
package app.behavior.events

import androidx.lifecycle.viewModelScope
import app.pbis.incentives.PbisStudentsLoaded
import kotlinx.coroutines.launch
import pbis.models.PbisStudentUI

internal suspend fun BehaviorViewModel.refreshStudents() {
    studentsState.emit(ContentVisibleEvent.INSTANCE)

    when (val result = getPbisStudentsUseCase.fetchPbisStudents(classesRepository.selectedClassFlow.value.id, null, null, null, null)) {
        is PbisStudentsLoaded -> {
            val oldStudents = allStudents

            // Students that were already listed keep their selection state
            allStudents =
                result.students.map {
                    // For example, if the old student with userId 7 was selected, the reloaded
                    // userId 7 stays selected, while userIds not seen before start unselected.
                    val oldStudent = oldStudents.firstOrNull { old ->
                        old.userId == it.userId
                    }
                    PbisStudentUI(
                        imageUrl = it.avatarUrl,
                        userId = it.userId,
                        isSelected = oldStudent?.isSelected ?: false,
                        name = "${it.firstName} ${it.lastName}",
                        id = it.balance,
                    )
                }.toMutableList()

            // This runs as its own coroutine, so its loading-end may arrive after the one emitted
            // at the end of the function.
            viewModelScope.launch {
                mutableEvents.emit(ShowStudentList(students = allStudents))
                studentsState.emit(LoadingEndEvent)
            }

        }
        else -> mutableEvents.emit(ShowEmptyResultsView.INSTANCE)
    }

    studentsState.emit(LoadingEndEvent)
}
