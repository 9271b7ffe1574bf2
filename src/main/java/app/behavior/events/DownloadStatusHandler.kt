package app.behavior.events

import com.branelor.pbis.behavior.ui.BehaviorFragment

/**
 * Tells of the reward passes download's end by the download manager's [status] and stops loading
 * (BehaviorFragmentLambda 0, the download helper's completion callback): BehaviorErrorCoroutine's body.
 */
suspend fun BehaviorFragment.handleSelection(status: Int) {
    BehaviorErrorCoroutine(status, this, null).invokeSuspend(Unit)
}
