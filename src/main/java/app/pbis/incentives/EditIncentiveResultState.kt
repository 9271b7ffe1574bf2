package app.pbis.incentives

/** Outcome of editing an incentive; data is the response body, when there is one. */
sealed class EditIncentiveResultState

class EditSuccessState(val data: Any?) : EditIncentiveResultState()

class EditFailureState(val data: Any?, val message: String = "") : EditIncentiveResultState()
