package app.news.ui

import androidx.lifecycle.viewModelScope
import app.news.NewsArticleUI2
import kotlinx.coroutines.launch

/**
 * Dialog action of a news item: runs the article action in the view model's scope
 * with its success and error callbacks.
 */
internal class NewsArticleActionRunner(
    private val owner: NewsItemViewHolder,
    private val article: NewsArticleUI2,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = owner.viewModel

                viewModel.viewModelScope.launch {
                    // Kind 0 archives and any other kind unarchives; each gets its own success and
                    // error callbacks built with the same kind.
                    viewModel.archiveArticle(
                        card = article,
                        success = ShowErrorToastAction(viewModel, article, 0),
                        error = ShowProgressCallback(viewModel, article, 0),
                    )
                }
            }
            else -> {
                val viewModel = owner.viewModel

                viewModel.viewModelScope.launch {
                    viewModel.unarchiveArticle(
                        card = article,
                        success = ShowErrorToastAction(viewModel, article, 1),
                        error = ShowProgressCallback(viewModel, article, 1),
                    )
                }
            }
        }
    }
}
