package app.assignments

import com.branelor.thrillshare.assignments.list.AssignmentsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun observeAdapterJob(fragment: AssignmentsFragment) {
    // Only the latest load state is processed; older handling is cancelled.
    fragment.adapter.loadStates.collectLatest(messageSyncCoroutine(fragment))
}
