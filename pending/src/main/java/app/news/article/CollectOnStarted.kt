package app.news.article

import androidx.lifecycle.Lifecycle
import app.lifecycle.flow.ContextDrawables
import com.branelor.news.create.ui.NewsCreateArticleFragment

/**
 * Collection runs only while the view lifecycle is at least STARTED and is cancelled when it drops
 * below.
 */
suspend fun NewsCreateArticleFragment.collectOnStarted() {
    ContextDrawables.repeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, ::collectLaunchFlows)
}
