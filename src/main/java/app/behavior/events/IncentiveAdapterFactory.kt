package app.behavior.events

import com.branelor.pbis.behavior.models.PbisIncentiveUI

/**
 * The incentives list by the named argument IncentivesFragment passes: a row's add/edit action hands
 * on the incentive's icon url; selection is the adapter's no-op (mask 2), single-select, not read-only.
 */
fun IncentiveAdapter(onAddAttachment: (String) -> Unit): IncentiveAdapter =
    IncentiveAdapter({ incentive: PbisIncentiveUI -> onAddAttachment(incentive.icon) }, null, false, false, 2)

/**
 * The edit incentives lists by the named arguments EditIncentivesFragment passes: a row's box reports
 * the change of its incentive (CheckToggleListener has set the flag), a row's add/edit action runs
 * [onAddAttachment]; multi-select, and with [showCheckbox] the rows show their check boxes from the start.
 */
fun IncentiveAdapter(
    onSelectionChanged: (PbisIncentiveUI) -> Unit,
    onAddAttachment: (PbisIncentiveUI) -> Unit,
    showCheckbox: Boolean,
): IncentiveAdapter =
    IncentiveAdapter(
        { incentive: PbisIncentiveUI -> onAddAttachment(incentive) },
        { incentive: PbisIncentiveUI, _: Any? -> onSelectionChanged(incentive) },
        true, false, 0,
    ).also { it.setSelectionState(showCheckbox, it.incentiveType) }
