/*
 * Applies the selected incentives to the selected students of the current class. It posts an
 * applying-points status first, then reports success or failure with a subtitle naming the
 * students. On success it also applies the returned updates, clears the selection and incentives,
 * and navigates back. On failure it reloads the students. Several steps run in their own
 * viewModelScope coroutines, so they can finish after this function returns.
 */
package app.behavior.events

import androidx.lifecycle.viewModelScope
import classroom.ClassInfo
import com.branelor.pbis.behavior.ui.BehaviorEffect
import incentives.GiveIncentiveFailure
import incentives.GiveIncentiveSuccess
import kotlinx.coroutines.launch

suspend fun BehaviorViewModel.claimPoints() {
    studentsState.emit(IndexedEvent(R.string.applying_points))
    // Throws ClassCastException when the selected value is not a ClassInfo, including when it is
    // null.
    val id = (classesRepository.selectedClassFlow.value as ClassInfo).id

    when (val result =
        givePbisIncentiveUseCase.giveIncentive(id, selectedStudentIds(), selectedIncentiveIds())) {
        is GiveIncentiveSuccess -> {
            // The subtitle lists names only when students are selected; otherwise the no-student
            // text is paired with an empty argument.
            val description = if (selectedStudents().isNotEmpty()) {
                R.string.applied_points_subtitle to selectedStudentNames()
            } else {
                R.string.applied_points_no_student_subtitle to ""
            }
            trackTransaction(FormsSearchLambda.ADD_POINTS)

            viewModelScope.launch {
                val (resId, args) = description
                EmitStringEventCoroutineOne(this@claimPoints, resId, args)
            }
            applyStudentUpdates(result.updates)
            resetSelection()
            incentivesState.value = listOf()
            viewModelScope.launch {
                updateSubmitEnabled()
            }
            studentsState.emit(IncentiveEventNegative.INSTANCE)
            // With the selection reset, the incentives screen leaves for the behavior screen, where the subtitle shows.
            mutableEffects.emit(BehaviorEffect.NavigateBack)
        }
        is GiveIncentiveFailure -> {
            // The subtitle is chosen the same way as in the success branch, using the failure
            // texts.
            val description = if (selectedStudents().isNotEmpty()) {
                R.string.choose_point_failed_subtitle to selectedStudentNames()
            } else {
                R.string.choose_point_failed_no_student_subtitle to ""
            }
            viewModelScope.launch {
                val (subtitleRes, names) = description
                emitIndexText(subtitleRes, names)
            }
            viewModelScope.launch {
                refreshStudents()
            }
        }
    }
}
