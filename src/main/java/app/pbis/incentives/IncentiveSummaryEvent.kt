package app.pbis.incentives

import com.branelor.pbis.behavior.models.PbisIncentiveUI

/** Outcome of loading a class's incentives, split by kind. */
sealed class IncentiveSummaryEvent

class IncentiveSummaryLoadedEvent(
    val positiveIncentives: List<PbisIncentiveUI>,
    val negativeIncentives: List<PbisIncentiveUI>,
    val rewardIncentives: List<PbisIncentiveUI>
) : IncentiveSummaryEvent()

class IncentiveSummaryFailedEvent(val message: String = "") : IncentiveSummaryEvent()
