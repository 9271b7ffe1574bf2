/*
 * Runs a NewsCollectionLauncher block each time the fragment reaches STARTED and cancels it below
 * STARTED; invoke suspends until the lifecycle is destroyed.
 */
package app.news.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.branelor.thrillshare.news.list.NewsFragment

class NewsLifecycleCollector(private val fragment: NewsFragment) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, NewsCollectionLauncher(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
