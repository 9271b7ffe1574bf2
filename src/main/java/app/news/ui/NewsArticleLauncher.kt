package app.news.ui

import androidx.lifecycle.viewModelScope
import app.news.NewsArticleUI2
import kotlinx.coroutines.launch

/**
 * Dialog action of a news item: launches the delete of [article] at [index]
 * in the view model's scope.
 */
internal class NewsArticleLauncher(
    private val owner: NewsItemViewHolder,
    private val article: NewsArticleUI2,
    private val index: Int,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * kind is stored but never read here, so both constructions from the click listener launch the
     * same delete.
     */
    override fun invoke() {
        val viewModel = owner.viewModel

        // The delete runs in the view model's scope, so it keeps going after the dialog closes or
        // the view holder is recycled.
        viewModel.viewModelScope.launch {
            viewModel.deleteArticle(article, index)
        }
    }
}
