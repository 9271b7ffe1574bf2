package threads

import com.branelor.chat.ui.threads.ThreadsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Hands the threads' pages (ThreadsViewModel.threads) to the threads list's adapter as they come. */
class ThreadsPagingLoader(private val fragment: ThreadsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.threadsViewModel.threads.collectLatest { fragment.adapter.submitData(it) }
    }
}
