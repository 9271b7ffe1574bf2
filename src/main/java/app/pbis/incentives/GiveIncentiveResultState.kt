package app.pbis.incentives

import app.pbis.balance.StudentBalance

/** Outcome of spending points: the students' new balances, or the server message. */
sealed class GiveIncentiveResultState {
    class GiveIncentiveSuccessState(val data: List<StudentBalance>) : GiveIncentiveResultState()

    class GiveIncentiveError(val message: String = "") : GiveIncentiveResultState()
}
