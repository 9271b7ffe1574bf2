/*
 * Spends points for the selected students and incentives, then reports the outcome. It emits a
 * submitting message, reads the class id and both selections, and calls the spend use case once.
 * On success it announces who qualified, clears incentives, applies the returned student data,
 * resets selection and navigates back. On failure it reports the selected names and reloads
 * students.
 */
package app.behavior.events

import androidx.lifecycle.viewModelScope
import com.branelor.pbis.behavior.R
import com.branelor.pbis.behavior.ui.BehaviorEffect
import kotlinx.coroutines.launch

/**
 * Submits incentive selections and spends points.
 */
internal suspend fun BehaviorViewModel.submitIncentives() {
    studentsState.emit(IndexedEvent(R.string.submitting_points))

    val classId = classesRepository.selectedClassFlow.value.id
    val selectedStudentIds = selectedStudentIds()
    val incentiveIds = selectedIncentiveIds()

    val result = spendPbisPointsUseCase.execute(classId, selectedStudentIds, incentiveIds)

    when (result) {
        is IncentiveSuccess -> {
            val studentNames: String
            val eventType: Int
            // With no students selected, the message says all students qualify and the names
            // string is empty.
            if (selectedStudents().isNotEmpty()) {
                studentNames = selectedStudentNames()
                eventType = R.string.students_qualified_for_incentive_selection
            } else {
                eventType = R.string.all_students_qualify_for_this_incentive_selection
                studentNames = ""
            }

            trackTransaction(FormsSearchLambda.SPEND_POINTS)
            // Launched as its own coroutine, so this message is not ordered against the steps that
            // follow.
            viewModelScope.launch {
                EmitStringEventCoroutineTwo(this@submitIncentives, eventType, studentNames)
            }

            // Clear selections after successful spend
            incentivesState.value = emptyList()

            // Update student data
            applyStudentUpdates(result.data)

            // Reset selection mode
            resetSelection()
            viewModelScope.launch {
                updateSubmitEnabled()
            }

            studentsState.emit(IncentiveEventNegative.INSTANCE)
            // With the selection reset, the incentives screen leaves for the behavior screen, as after a give.
            mutableEffects.emit(BehaviorEffect.NavigateBack)
        }
        else -> {
            // Names are read here, before the refresh is launched.
            val names = selectedStudentNames()
            viewModelScope.launch { EmitResourceMessageCoroutine(this@submitIncentives, names) }
            viewModelScope.launch { refreshStudents() }
        }
    }
}
