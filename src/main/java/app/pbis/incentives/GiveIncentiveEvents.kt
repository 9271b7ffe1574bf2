package app.pbis.incentives

import app.pbis.balance.StudentBalance

/** Points were given; eventMessage holds the students' new balances. */
class LoadingStartEvent(val eventMessage: List<StudentBalance>) {
    /** The same balances, as ClaimPointsCoroutine reads them (applyStudentUpdates). */
    val updates: List<StudentBalance> get() = eventMessage
}

/** Points were not given; eventMessage is the server message, if any. */
class LoadingEndEvent(val eventMessage: String = "")
