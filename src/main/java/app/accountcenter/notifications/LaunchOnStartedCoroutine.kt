/*
 * Collects the view model's language update events into a LanguageUpdateCollector while the
 * fragment is at least STARTED. repeatOnLifecycle cancels the collection when the fragment stops
 * and starts a fresh one each time it returns to STARTED.
 */
package app.accountcenter.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.accountcenter.AccountCenterFragment
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.LaunchOnStartedCoroutine(fragment: AccountCenterFragment) {
    val state = Lifecycle.State.STARTED
    fragment.repeatOnLifecycle(state) {
        val defaultValue = AccountCenterFragment.DEFAULT_VALUE
        val viewModel = fragment.getViewModel()

        val collector = LanguageUpdateCollector(fragment)
        viewModel.updateLanguageEvents.collect(collector)
    }
}
