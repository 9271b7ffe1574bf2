package app.assignments

import androidx.paging.CombinedLoadStates
import com.branelor.thrillshare.assignments.list.AssignmentsFragment

/**
 * The step observeAdapterJob runs for each load state: AssignmentsStateCollector, which shows the list,
 * its empty text, the progress and the chip by the state.
 */
@Suppress("UNCHECKED_CAST")
fun messageSyncCoroutine(fragment: AssignmentsFragment): suspend (CombinedLoadStates) -> Unit =
    AssignmentsStateCollector(fragment, null) as suspend (CombinedLoadStates) -> Unit
