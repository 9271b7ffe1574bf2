/*
 * Suspends while the activity's loading view model's events flow is collected, handing each event
 * to a LoadingEventAction built for this activity.
 */
package app.sections.sync

import app.flow.collectWith
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.CoroutineScope

class ObserveMainStateCoroutine(
    val activity: MainActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val loadingViewModel = activity.loadingViewModel
        collectWith(loadingViewModel.events, LoadingEventAction(activity, null))
    }
}
