/*
 * Opens a confirmation dialog through y0_2.j0 whose action is a NewsArticleLauncher for the same
 * owner, article and index. Both kinds pass the same two resource ids and differ only in the
 * context used and the kind forwarded.
 */
package app.news.ui

import android.view.View
import androidx.lifecycle.y0_2
import app.news.NewsArticleUI2

/**
 * Click listener of a news item that opens a dialog whose action is a [NewsArticleLauncher].
 */
internal class NewsArticleClickListener(
    private val owner: NewsItemViewHolder,
    private val article: NewsArticleUI2,
    private val index: Int,
    private val kind: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val context = view.context

                y0_2.j0(
                    context,
                    2132017217,
                    2132017378,
                    NewsArticleLauncher(owner, article, index, 0),
                )
            }
            else -> {
                // Kinds other than 0 take the context from the view holder's root view instead of
                // the clicked view.
                val context = owner.binding.root.context

                y0_2.j0(
                    context,
                    2132017217,
                    2132017378,
                    NewsArticleLauncher(owner, article, index, 1),
                )
            }
        }
    }
}
