package app.behavior.events

import com.branelor.pbis.behavior.models.PbisIncentiveUI

/**
 * The incentives list by the named arguments IncentivesFragment passes: a row's box reports the change
 * of its incentive (CheckToggleListener has set the flag), a row's add/edit action hands on the
 * incentive's icon url; single-select, not read-only.
 */
fun IncentiveAdapter(onSelectionChanged: (PbisIncentiveUI) -> Unit, onAddAttachment: (String) -> Unit): IncentiveAdapter =
    IncentiveAdapter(
        { incentive: PbisIncentiveUI -> onAddAttachment(incentive.icon) },
        { incentive: PbisIncentiveUI, _: Any? -> onSelectionChanged(incentive) },
        false, false, 0,
    )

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
