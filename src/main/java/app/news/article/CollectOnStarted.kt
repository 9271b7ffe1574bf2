/*
 * Runs collectLaunchFlows each time the fragment's view lifecycle reaches STARTED and cancels it
 * on stop. The call suspends until that lifecycle is destroyed.
 */
package app.news.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.news.create.ui.NewsCreateArticleFragment

suspend fun NewsCreateArticleFragment.collectOnStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ::collectLaunchFlows)
}
