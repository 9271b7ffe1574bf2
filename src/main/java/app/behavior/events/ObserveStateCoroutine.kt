package app.behavior.events

import com.branelor.pbis.behavior.ui.BehaviorFragment

/**
 * Collects the view model's state flow and hands every value to a
 * [BehaviorEventHandler] bound to this fragment.
 */
internal suspend fun BehaviorFragment.observeViewModelState() {
    val viewModel = this.behaviorViewModel
    // Suspends for as long as the flow runs; cancelling the caller stops collection.
    viewModel.behaviorStates.collect(BehaviorEventHandler(this, 0))
}
