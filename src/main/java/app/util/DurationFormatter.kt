package app.util

import app.pbis.balance.StudentBalance
import app.pbis.mappers.toDomain
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveResponseDTO

object DurationFormatter {

    /**
     * The students' new balances from a give-incentive response (what the claim-points screen
     * applies to its students).
     */
    fun formatResponse(response: GiveIncentiveResponseDTO): List<StudentBalance> = response.toDomain()
}
