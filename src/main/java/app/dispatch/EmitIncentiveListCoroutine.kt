/*
 * Emits the given incentive list, whose entries may be null, through the view model's
 * viewModelScope.
 */
package app.dispatch

import com.branelor.pbis.behavior.models.PbisIncentiveUI

class EmitIncentiveListCoroutine {

    suspend fun execute(viewModel: EditIncentivesViewModel, event: List<PbisIncentiveUI?>) {
        viewModel.viewModelScope.emit(event)
    }
}
