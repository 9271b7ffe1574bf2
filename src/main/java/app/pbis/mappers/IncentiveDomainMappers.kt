package app.pbis.mappers

import app.pbis.balance.StudentBalance
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveResponseDTO
import com.branelor.pbis.provider.data.remote.models.IncentiveDTO
import mapper.toIncentives

/** Same mapping as mapper.toIncentives. */
fun List<IncentiveDTO?>.toDomainList(): List<PbisIncentiveUI> = toIncentives()

/**
 * The balances of a give-incentive response; a null response or list gives an empty list, a
 * missing user id an empty string and a missing balance 0.
 */
fun GiveIncentiveResponseDTO?.toDomain(): List<StudentBalance> =
    this?.balances.orEmpty().map { StudentBalance(it.userId.orEmpty(), it.balance ?: 0) }
