package threads

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.branelor.chat.ui.threads.ThreadsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the threads list's loading (ThreadsFragment): each load state goes to the first commit's
 * ThreadsEmptyStateCollector (an empty loaded list shows its no-messages and create-message texts, the
 * list's progress shows while it loads); the pull-to-refresh indicator runs while the list loads.
 */
class ThreadsAdapterCollector(private val fragment: ThreadsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val emptyState = ThreadsEmptyStateCollector(fragment, null) as suspend (CombinedLoadStates) -> Unit
        fragment.adapter.loadStateFlow.collectLatest { loadStates ->
            val states = loadStates as CombinedLoadStates
            fragment.binding.refreshLayout.isRefreshing = states.refresh is LoadState.Loading
            emptyState(states)
        }
    }
}
