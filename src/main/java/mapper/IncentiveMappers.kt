package mapper

import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.branelor.pbis.provider.data.remote.models.IncentiveDTO

/**
 * Maps incentive DTOs to UI models. A null list gives an empty list and null entries are dropped;
 * missing fields fall back to the model's defaults, and a type that names no IncentiveType
 * constant becomes a positive incentive.
 */
fun List<IncentiveDTO?>?.toIncentives(): List<PbisIncentiveUI> =
    this.orEmpty().filterNotNull().map { dto ->
        PbisIncentiveUI(
            id = dto.id.orEmpty(),
            name = dto.title.orEmpty(),
            value = dto.value ?: 0,
            type = IncentiveType.values().firstOrNull { it.name == dto.type } ?: IncentiveType.INCENTIVE_POSITIVE,
            icon = dto.icon.orEmpty(),
            createdAt = dto.createdAt.orEmpty()
        )
    }
