package app.dispatch

import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment

/**
 * The delete dialog's confirm button on the add/edit form (IncentiveEffectHandler's
 * ShowDeleteIncentiveDialog): asks the view model to remove the incentive the form shows
 * (CloseScreen, which CheckIncentiveCoroutine answers by archiving it and reporting the outcome).
 */
class IncentiveDeleteConfirmAction(private val fragment: AddEditIncentivesFormFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onEvent(CloseScreen.instance)
    }
}
