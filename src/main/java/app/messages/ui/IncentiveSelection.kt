package app.messages.ui

import app.behavior.events.IncentiveAdapter
import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.models.PbisIncentiveUI

/**
 * The name MessageActionClickListener (case 5, an incentive card's check box) uses for the
 * adapter's selection callback: hands the item and the adapter's incentive type on to onItemSelected.
 */
@Suppress("UNCHECKED_CAST")
fun IncentiveAdapter.onSelected(item: PbisIncentiveUI, type: IncentiveType?) {
    (onItemSelected as (PbisIncentiveUI, IncentiveType?) -> Unit)(item, type)
}
