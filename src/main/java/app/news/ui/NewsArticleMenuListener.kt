package app.news.ui

import android.view.View
import androidx.lifecycle.y0_2
import app.news.NewsArticleUI2

/**
 * Click listeners of a news item: opens the article details or a dialog
 * whose action is a [NewsArticleActionRunner].
 */
internal class NewsArticleMenuListener(
    private val owner: NewsItemViewHolder,
    private val article: NewsArticleUI2,
    private val kind: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val viewModel = owner.viewModel
                // The UI model is mapped back to the domain article before navigating, because the
                // details action carries a NewsArticle.
                val newsArticle = viewModel.mapper.toNewsArticle(article)

                viewModel.emit(ActionNewsToNewsDetails(newsArticle))
            }
            1 -> {
                val context = owner.binding.root.context

                // Kind 1 confirms with action runner kind 0, which archives the article.
                y0_2.j0(
                    context,
                    2132017217,
                    2132017377,
                    NewsArticleActionRunner(owner, article, 0),
                )
            }
            else -> {
                val context = owner.binding.root.context

                // Any kind other than 0 or 1 confirms with action runner kind 1, which unarchives
                // the article.
                y0_2.j0(
                    context,
                    2132017217,
                    2132017385,
                    NewsArticleActionRunner(owner, article, 1),
                )
            }
        }
    }
}
