/*
 * Launches work in the view model's scope for one feed item at a given position, running
 * ObserveCommentsAction for mode 0 and ObserveVotesAction for any other mode.
 */
package app.approval

import androidx.lifecycle.viewModelScope
import app.livefeed.LiveFeedUI
import kotlinx.coroutines.launch

internal class LiveFeedUpdateAction(
    private val fragment: PostViewHolder,
    private val liveFeedUI: LiveFeedUI,
    private val position: Int,
    private val mode: Int
    ) : () -> Unit {
    override fun invoke() {
        runUpdate()
    }
    private fun runUpdate() = when (mode) {
        0 -> fragment.viewModel.run {
            // The job belongs to viewModelScope, so it outlives this action and ends when the view
            // model is cleared.
            viewModelScope.launch {
                ObserveCommentsAction(this@run, liveFeedUI, position).invoke(this)
            }
        }

        else -> fragment.viewModel.run {
            viewModelScope.launch {
                ObserveVotesAction(this@run, liveFeedUI, position).invoke(this)
            }
        }
    }

}
