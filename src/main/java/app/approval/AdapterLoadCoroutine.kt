/*
 * Suspends collecting the adapter's load states, running a fresh LiveFeedCollector for each newest
 * state and cancelling the previous run.
 */
package app.approval

import com.branelor.livefeed.list.LiveFeedFragment
import kotlinx.coroutines.flow.collectLatest

internal class AdapterLoadCoroutine(
    private val fragment: LiveFeedFragment
) {
    suspend fun run() = fragment.adapter.loadStateFlow.collectLatest { LiveFeedCollector(fragment, null).invoke(it, null) }
}
