package app.behavior.events

import com.branelor.pbis.behavior.models.PbisIncentiveUI

/**
 * The incentives list by the named argument IncentivesFragment passes: a row's add/edit action hands
 * on the incentive's icon url; selection is the adapter's no-op (mask 2), single-select, not read-only.
 */
fun IncentiveAdapter(onAddAttachment: (String) -> Unit): IncentiveAdapter =
    IncentiveAdapter({ incentive: PbisIncentiveUI -> onAddAttachment(incentive.icon) }, null, false, false, 2)
