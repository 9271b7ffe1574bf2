package threads

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.branelor.chat.ui.threads.ThreadsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the threads list's loading (ThreadsFragment): the refresh indicator runs while the list
 * loads, and once it has loaded an empty list shows its no-messages and create-message texts.
 */
class ThreadsAdapterCollector(private val fragment: ThreadsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.loadStateFlow.collect { states ->
            val binding = fragment.binding
            val loading = (states as CombinedLoadStates).refresh is LoadState.Loading
            binding.refreshLayout.isRefreshing = loading
            val empty = !loading && fragment.adapter.itemCount == 0
            binding.subtitleView.visibility = if (empty) View.VISIBLE else View.GONE
            binding.titleView.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }
}
