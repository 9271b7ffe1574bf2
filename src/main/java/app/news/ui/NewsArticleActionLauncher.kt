/*
 * Runs one menu action of the details screen on an article, chosen by kind: 0 approves, 1 deletes,
 * and any other value archives. Each branch starts the view model call in viewModelScope and then
 * pops back asking for a refresh.
 */
package app.news.ui

import androidx.lifecycle.viewModelScope
import app.news.NewsArticleUI2
import com.branelor.thrillshare.news.list.NewsDetailsFragment
import kotlinx.coroutines.launch

/**
 * Menu actions of [NewsDetailsFragment]: launches the article action and
 * leaves the screen with a refresh.
 */
internal class NewsArticleActionLauncher(
    private val fragment: NewsDetailsFragment,
    private val article: NewsArticleUI2,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                with(fragment.viewModel) {
                    viewModelScope.launch {
                        approveArticle(article)
                    }
                }

                // launch returns at once, so the screen is left with a refresh request without
                // waiting for the approve call to finish; the call keeps running in the view
                // model's scope after the fragment is gone.
                fragment.popBackWithRefresh(shouldRefresh = true)
            }
            1 -> {
                with(fragment.viewModel) {
                    viewModelScope.launch {
                        deleteArticle(article)
                    }
                }

                fragment.popBackWithRefresh(shouldRefresh = true)
            }
            else -> {
                with(fragment.viewModel) {
                    viewModelScope.launch {
                        archiveArticle(article)
                    }
                }

                fragment.popBackWithRefresh(shouldRefresh = true)
            }
        }
    }
}
