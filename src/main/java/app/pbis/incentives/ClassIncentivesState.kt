package app.pbis.incentives

import com.branelor.pbis.behavior.models.PbisIncentiveUI

/** Outcome of loading a class's reward incentives. */
sealed class ClassIncentivesState

class ClassIncentivesSuccess(val rewards: List<PbisIncentiveUI>) : ClassIncentivesState()

class ClassIncentivesFailure(val message: String = "") : ClassIncentivesState()
