package app.behavior.events

import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.models.PbisIncentiveUI

/**
 * No-op incentive selection callback.
 */
val IncentiveSelectionNoOp: (PbisIncentiveUI, IncentiveType) -> Unit = { _, _ -> }
