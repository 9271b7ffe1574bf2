/*
 * The function emits a pending state and then awaits the take-away use case with the class,
 * student and incentive ids. On TakeAwaySuccess it tracks the action, shows a snackbar, clears
 * incentives, applies the returned student data and resets the selection. It then starts a
 * refresh, emits IncentiveEventNegative and sends NavigateBack. On TakeAwayFailure it only emits a
 * resource event and refreshes. Any other result type matches neither branch and does nothing
 * after the pending state.
 */
package app.behavior.events

import androidx.lifecycle.viewModelScope
import app.pbis.incentives.TakeAwayFailure
import app.pbis.incentives.TakeAwaySuccess
import com.branelor.pbis.behavior.ui.BehaviorEffect
import kotlinx.coroutines.launch

/**
 * Takes the selected incentives' points away from the selected students of the
 * current class, then reports the outcome and reloads the screen.
 */
internal suspend fun BehaviorViewModel.takeAwayPoints() {
    // This is emitted before the use case suspends, so the pending state shows while points are
    // taken away.
    studentsState.emit(IndexedEvent(R.string.behavior_fragment_initial_twelve))
    val classId = classesRepository.selectedClassFlow.value.id
    val studentIds = selectedStudentIds()
    val incentiveIds = selectedIncentiveIds()
    val result = takeAwayPbisIncentivesUseCase.execute(classId, studentIds, incentiveIds)
    when (result) {
        is TakeAwaySuccess -> {
            val nameList: String
            val titleRes: Int
            // This is checked before resetSelection, so the snackbar names the students who lost
            // points.
            if (selectedStudents().isNotEmpty()) {
                nameList = selectedStudentNames()
                titleRes = R.string.behavior_fragment_uri_to_file
            } else {
                nameList = ""
                titleRes = R.string.behavior_fragment_form_bottom_sheet
            }
            trackTransaction(FormsSearchLambda.TAKE_AWAY_POINTS)
            viewModelScope.launch {
                mutableEvents.emit(ShowSnackbar(titleRes, nameList))
            }
            incentivesState.value = emptyList()
            // The returned data is applied at once, before the launched refresh, which may finish
            // later.
            applyStudentUpdates(result.data)
            resetSelection()
            viewModelScope.launch { refreshStudents() }
            // These emits suspend in this coroutine, so the negative event comes before the
            // navigation effect.
            studentsState.emit(IncentiveEventNegative.INSTANCE)
            // With the selection reset, the incentives screen leaves for the behavior screen, as after a give.
            mutableEffects.emit(BehaviorEffect.NavigateBack)
        }
        is TakeAwayFailure -> {
            val nameList: String
            val titleRes: Int
            // The selection and incentives are left as they were on failure, so the names still
            // reflect the attempted selection.
            if (selectedStudents().isNotEmpty()) {
                nameList = selectedStudentNames()
                titleRes = R.string.behavior_fragment_cache_controller_one
            } else {
                nameList = ""
                titleRes = R.string.behavior_fragment_vlnk_park_two
            }
            viewModelScope.launch { EmitResourceEventCoroutineOne(this@takeAwayPoints, titleRes, nameList) }
            viewModelScope.launch { refreshStudents() }
        }
    }
}
