package app.dispatch

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector for the edit incentives screen's three flows, [type] picking the branch:
 * 0 the view model's one-off effects (CollectIncentivesFlow, its channel), 1 the screen state
 * (CollectStateFlow, its input), anything else the class's incentives (CollectLoadingFlow).
 */
class IncentiveFlowCollector(
    private val type: Int,
    private val fragment: EditIncentivesFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> onEffect(value)
            1 -> {
                // As the screen's own state collector: the panels are relabelled from the fragment's
                // toggles, and the progress bar follows a loading state.
                fragment.binding.progressBar.isVisible = (value as? ViewState)?.viewStatus is LoadingState
                fragment.updateToggleLabels(fragment.binding.incentivesButtonPanel, fragment.addEnabled)
                fragment.updateToggleLabels(fragment.binding.secondPanel, fragment.takeEnabled)
                fragment.updateToggleLabels(fragment.binding.firstPanel, fragment.spentEnabled)
            }
            else -> {
                // Each list shows the incentives of its panel's type (AdapterRefreshRunnable's pairing:
                // add = positive, take = negative, spent = rewards).
                val incentives = (value as List<*>).filterIsInstance<PbisIncentiveUI>()
                fragment.adapterAdd.submitList(incentives.filter { it.type == IncentiveType.INCENTIVE_POSITIVE })
                fragment.adapterTake.submitList(incentives.filter { it.type == IncentiveType.INCENTIVE_NEGATIVE })
                fragment.adapterSpent.submitList(incentives.filter { it.type == IncentiveType.INCENTIVE_REWARD })
            }
        }
    }

    /**
     * The effects the screen answers: an incentive to open (ShowIncentiveDetail's SelectIncentive) or
     * a type to add one of (ShowIncentiveForm's SaveIncentiveType) opens the add/edit form; a type's
     * empty-list message (UpdateIncentive) shows on the snackbar (a save's outcome is the form's,
     * IncentiveEffectHandler). Other effects (a type to show, a selection count) change nothing here.
     */
    private fun onEffect(effect: Any?) {
        when (effect) {
            is SelectIncentive -> fragment.findNavController().navigate(ToAddEditIncentiveDirections(effect.incentive))
            is SaveIncentiveType -> fragment.findNavController()
                .navigate(ToAddEditIncentiveDirections(PbisIncentiveUI(type = effect.incentiveType)))
            is UpdateIncentive -> fragment.showMessage(effect.value)
            else -> {}
        }
    }
}
