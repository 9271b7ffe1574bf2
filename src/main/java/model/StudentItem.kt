package model

import com.branelor.pbis.behavior.models.PbisIncentiveUI

/** A PBIS student with the point balance and the incentives given to them. */
data class StudentItem(
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String,
    val userId: String,
    val balance: Int,
    val incentives: List<PbisIncentiveUI>
)
