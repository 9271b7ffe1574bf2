/*
 * Loads the selected class's incentives and shows the list for the incentive type held in
 * noteLive. If that type's list is empty, it posts a message for that type instead. studentsState
 * is set to content-visible before the fetch and to loading-end only after a successful result.
 */
package app.behavior.events

import androidx.lifecycle.viewModelScope
import app.pbis.incentives.ClassIncentivesSuccess
import binding.BindingAdapters
import com.branelor.pbis.behavior.models.IncentiveType
import kotlinx.coroutines.launch

internal suspend fun BehaviorViewModel.observeIncentiveSearch() {
    studentsState.emit(ContentVisibleEvent.INSTANCE)
    // Uses the id of the class that selectedClassFlow holds right now. A result that is not a
    // success skips everything below, including the loading-end emit.
    val result = getPbisClassIncentivesUseCase.fetchClassIncentives(classesRepository.selectedClassFlow.value.id)
    if (result is ClassIncentivesSuccess) {
        when (noteLive.value) {
            IncentiveType.TEACHERS_GIFTS -> {
                if (result.teacherGifts.isEmpty()) {
                    viewModelScope.launch { mutableEvents.emit(ShowMessageEvent(R.string.message_empty_incentive)) }
                } else {
                    incentivesState.value = BindingAdapters.incentiveItems(0, result.teacherGifts)
                }
            }

            IncentiveType.FAMILY_REWARDS -> {
                if (result.familyRewards.isEmpty()) {
                    viewModelScope.launch { mutableEvents.emit(ShowMessageEvent(R.string.message_empty_reward)) }
                } else {
                    incentivesState.value = BindingAdapters.incentiveItems(0, result.familyRewards)
                }
            }

            IncentiveType.PRIVILEGES -> {
                if (result.privileges.isEmpty()) {
                    viewModelScope.launch { mutableEvents.emit(ShowMessageEvent(R.string.message_empty_privilege)) }
                } else {
                    // Only privileges pass selectedPointsMinimum() as the first argument; gifts
                    // and rewards pass 0.
                    incentivesState.value = BindingAdapters.incentiveItems(selectedPointsMinimum(), result.privileges)
                }
            }
            else -> { }
        }
        studentsState.emit(LoadingEndEvent)
    }
}
