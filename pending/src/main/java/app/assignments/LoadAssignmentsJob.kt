/*
 * Collects the view model's paged assignments and runs the empty-state update for each latest
 * snapshot, cancelling any update still running.
 */
package app.assignments

import com.branelor.thrillshare.assignments.list.AssignmentsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun loadAssignmentsJob(fragment: AssignmentsFragment) {
    fragment.viewModel.pagedAssignments.collectLatest { loadStates ->
        emptyStateVisibilityJob(fragment, loadStates)
    }
}
