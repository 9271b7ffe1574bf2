package com.branelor.pbis.behavior.ui.editincentives

// The view model has a field of its own named viewModelScope (its list flow), so the scope goes by another name.
import androidx.lifecycle.viewModelScope as scope
import app.dispatch.EditIncentivesViewModel
import app.dispatch.LoadIncentives
import app.dispatch.LoadingState
import app.dispatch.RefreshIncentives
import app.dispatch.ShowIncentiveList
import app.dispatch.ToAddEditIncentiveDirections
import app.dispatch.ViewState
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * EditIncentivesViewModel by the names EditIncentivesFragment reads it with. The screen's list and
 * state are the view model's own flows; its buttons send the view model's intents (as
 * EditIncentivesClickListener does), open the add/edit form through the code's directions
 * (ToAddEditIncentiveDirections) or archive the selected incentives.
 */

/** The class's incentives the screen lists (the list LoadIncentivesCoroutine publishes). */
@Suppress("UNCHECKED_CAST")
internal val EditIncentivesViewModel.availableIncentives: StateFlow<List<PbisIncentiveUI>>
    get() = eventChannel as StateFlow<List<PbisIncentiveUI>>

/** The screen's state (ViewState: ready or loading). */
internal val EditIncentivesViewModel.state: StateFlow<Any?>
    @Suppress("UNCHECKED_CAST") get() = input as StateFlow<Any?>

/** Whether the screen is loading: its state holds a LoadingState (ToggleStateEmitter). */
internal val EditIncentivesViewModel.loading: Flow<Boolean>
    get() = state.map { (it as? ViewState)?.viewStatus is LoadingState }

/** Loads the class's incentives again (LoadIncentives). */
internal fun EditIncentivesViewModel.refreshRewards() = handleEvent(LoadIncentives.instance)

/** The storage permission's answer: once granted, the file action runs (RefreshIncentives, as FragmentCallback0 does). */
internal fun EditIncentivesViewModel.onAttachmentPicked(granted: Boolean) {
    if (granted) handleEvent(RefreshIncentives.instance)
}

/**
 * The selection follows the ticked rows: the listed incentives whose box is ticked. CheckToggleListener sets the flag on
 * its row's incentive, [ticked], which after a reload may be the earlier load's equal object (an unchanged row is not
 * bound again), so the flag is copied to the listed incentive of its id.
 */
@Suppress("UNCHECKED_CAST")
internal fun EditIncentivesViewModel.selectAllIncentives(ticked: PbisIncentiveUI) {
    availableIncentives.value.firstOrNull { it.id == ticked.id }?.isSelected = ticked.isSelected
    val selected = (incentives as ArrayList<PbisIncentiveUI>)
    selected.clear()
    selected.addAll(availableIncentives.value.filter { it.isSelected })
}

/** Ticks every listed incentive and selects them all, then shows the list again. */
internal fun EditIncentivesViewModel.onPanelButton1Clicked() = setAllSelected(true)

/** Unticks every listed incentive and clears the selection, then shows the list again. */
internal fun EditIncentivesViewModel.onPanelButton2Clicked() = setAllSelected(false)

/** Leaves the selection (the click listener's reset branch clears it). */
internal fun EditIncentivesViewModel.onEditButtonClicked() = setAllSelected(false)

/** Shows only the selected incentives (ShowIncentiveList with the selection, as the click listener does). */
internal fun EditIncentivesViewModel.onNextButtonPressed() = handleEvent(ShowIncentiveList(incentives.toList()))

/** Shows all the class's incentives again (LoadIncentives). */
internal fun EditIncentivesViewModel.onPreviousButtonPressed() = handleEvent(LoadIncentives.instance)

/** Opens the add/edit form for a new incentive (no incentive argument: add mode). */
internal fun EditIncentivesViewModel.onAddButtonPressed() = navigate(ToAddEditIncentiveDirections(null))

/** Opens the add/edit form for the selected incentive, when exactly one is selected. */
internal fun EditIncentivesViewModel.onSaveButtonPressed() {
    (incentives.singleOrNull() as PbisIncentiveUI?)?.let { navigate(ToAddEditIncentiveDirections(it)) }
}

/** A row's add/edit button: the same as [onSaveButtonPressed] (the row's incentive is not handed on). */
internal fun EditIncentivesViewModel.onAddAttachment() = onSaveButtonPressed()

/** Archives the selected incentives for the selected class, then loads the list again. */
internal fun EditIncentivesViewModel.onDeleteButtonPressed() {
    val ids = incentives.map { (it as PbisIncentiveUI).id }
    if (ids.isEmpty()) return
    scope.launch {
        archiveIncentiveUseCase.archiveIncentives(classesRepository.selectedClassFlow.value.id, ids)
        incentives.clear()
        handleEvent(LoadIncentives.instance)
    }
}

private fun EditIncentivesViewModel.setAllSelected(selected: Boolean) {
    val listed = availableIncentives.value
    listed.forEach { it.isSelected = selected }
    incentives.clear()
    if (selected) incentives.addAll(listed)
    handleEvent(ShowIncentiveList(listed.map { it.copy() }))
}
