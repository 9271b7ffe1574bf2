package app.behavior.events

import androidx.lifecycle.lifecycleScope
import com.branelor.pbis.behavior.ui.IncentivesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Tells of the reward passes download's end on the incentives screen by the download manager's
 * [status] and stops loading: IncentivesDownloadLambda's body (as handleSelection does for the
 * behavior screen).
 */
suspend fun collectCaseIndex(status: Int, fragment: IncentivesFragment) {
    IncentivesDownloadLambda(status, fragment, null).invokeSuspend(Unit)
}

/**
 * The download helper's completion callback on the incentives screen (IncentivesUiStateCollector's
 * download branch): hands the status to [collectCaseIndex] on the view's lifecycle scope.
 */
class IncentivesDownloadObserver(private val fragment: IncentivesFragment) : (Int) -> Unit {
    override fun invoke(status: Int) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { collectCaseIndex(status, fragment) }
    }
}

/**
 * Launched once the reward passes download is queued (IncentivesUiStateCollector): shows loading
 * until the download ends (ShowLoadingLambda's body; IncentivesDownloadLambda clears it). The Java
 * caller passes a null continuation last, as for a suspend lambda.
 */
class DownloadRewardPassesCoroutine(
    private val fragment: IncentivesFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowLoadingLambda(fragment, null).invokeSuspend(Unit)
    }
}
