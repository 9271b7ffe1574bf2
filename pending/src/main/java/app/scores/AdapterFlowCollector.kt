/*
 * Collects the fragment adapter's load-state flow through FlowUtils.collectLatest, handing each
 * state to a ScoresLoadingCollector built for the same fragment.
 */
package app.scores

import app.flow.FlowUtils
import com.branelor.thrillshare.scores.list.ScoresFragment
import kotlinx.coroutines.CoroutineScope

class AdapterFlowCollector(
    val fragment: ScoresFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        FlowUtils.collectLatest(
            fragment.adapter.loadStateFlow,
            ScoresLoadingCollector(
                fragment, null
            ),
        )
    }
}
