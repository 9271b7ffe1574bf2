package app.behavior.events

import com.branelor.pbis.behavior.models.PbisIncentiveUI
import kotlinx.coroutines.flow.StateFlow

/**
 * BehaviorViewModel's incentives list: the state flow the screens collect, also readable as the
 * [state] field that the incentives collectors and click handlers read (`incentives.state.getValue()`).
 */
class IncentiveListFlow(
    @JvmField val state: StateFlow<List<PbisIncentiveUI>>
) : StateFlow<List<PbisIncentiveUI>> by state
