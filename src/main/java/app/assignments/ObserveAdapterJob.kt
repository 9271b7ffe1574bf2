/*
 * Collects the adapter's combined paging load states and hands each latest one to the handler that
 * messageSyncCoroutine returns for this fragment.
 */
package app.assignments

import androidx.paging.CombinedLoadStates
import com.branelor.thrillshare.assignments.list.AssignmentsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun observeAdapterJob(fragment: AssignmentsFragment) {
    (fragment.adapter.loadStateFlow as Flow<CombinedLoadStates>).collectLatest(messageSyncCoroutine(fragment))
}
