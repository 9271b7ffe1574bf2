/*
 * Handles values for the details screen by kind: 0 leaves without refresh, 1 binds an article to
 * the layout and toolbar, 2 maps a refreshed domain article into the view model's refreshDone, and
 * any other kind stores a Boolean as the initialized flag. Each value is cast to the type its kind
 * expects, so a value of another type throws ClassCastException.
 */
package app.news.ui

import androidx.lifecycle.E0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.news.NewsArticleUI2
import com.branelor.thrillshare.news.list.NewsDetailsFragment
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle

/**
 * Observers and click handlers of [NewsDetailsFragment].
 */
internal class NewsDetailsLambda(
    private val fragment: NewsDetailsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.popBackWithRefresh(shouldRefresh = false)
            }
            1 -> {
                val it = value as NewsArticleUI2

                fragment.binding.apply {
                    viewModel = it
                    recyclerView.layoutManager =
                        LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.setHasFixedSize(false)
                    recyclerView.adapter = fragment.recipientsAdapter
                    fragment.recipientsAdapter.submitList(it.channels)
                    // Each menu item's visibility is recomputed from this article, so binding a
                    // newer article updates the menu; edit_article and approve stay hidden for
                    // archived articles.
                    toolbar.menu.run {
                        findItem(R.id.edit_article).isVisible = !it.archived && fragment.viewModel.isVisibleToUser(it)
                        findItem(R.id.edit).isVisible = fragment.viewModel.canEditArticle(it)
                        findItem(R.id.approve).isVisible = !it.archived && it.canUserApprove
                        findItem(R.id.archive).isVisible = fragment.viewModel.isHiddenFromUser(it)
                        findItem(R.id.delete).isVisible = fragment.viewModel.canDeleteArticle(it)
                    }
                    // The listener is built with this article, so menu actions apply to the
                    // article bound last.
                    toolbar.setOnMenuItemClickListener(E0_2(18, fragment, it))
                }
            }
            2 -> {
                val it = value as NewsArticle

                with(fragment.viewModel) {
                    refreshDone.value = mapper.toNewsArticleUI(it)
                }
            }
            else -> {
                fragment.viewModel.initialized = value as Boolean
            }
        }
    }
}
