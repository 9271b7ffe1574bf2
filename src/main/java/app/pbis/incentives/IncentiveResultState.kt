package app.pbis.incentives

import app.pbis.balance.StudentBalance

/** Outcome of taking incentives away: the students' new balances, or the server message. */
sealed class IncentiveResultState {
    class IncentiveSuccessState(val data: List<StudentBalance>) : IncentiveResultState()

    class IncentiveFailureState(val message: String = "") : IncentiveResultState()
}
