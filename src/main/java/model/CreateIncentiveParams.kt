package model

/** What the form supplies to create an incentive; type is an IncentiveType name. */
data class CreateIncentiveParams(
    val name: String,
    val points: Int,
    val type: String,
    val iconId: String
)
