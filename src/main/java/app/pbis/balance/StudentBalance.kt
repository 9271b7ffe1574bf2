package app.pbis.balance

/** A student's point balance after a give or spend. */
data class StudentBalance(
    val userId: String,
    val balance: Int
)
