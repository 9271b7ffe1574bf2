/*
 * Loads 1-based pages of mapped news articles for a paging list. load chains a multi-source fetch
 * for the requested page and size through ConfigFlow and IndexedFlow and returns the first value
 * as the page result. The overrides give the collecting base class the same fetch, the article
 * mapping and the total count.
 */
package app.feedback.flow

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.flow.FlowUtils
import app.livefeed.flow.MultiSourceFetch
import newsmodels.NewsPage
import app.news.api.NewsRepository
import posts.PostType
import app.news.ui.ChatDao
import app.sections.sync.ConfigFlow
import flow.lifecycle.AbstractCollectingOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class NewsPagingSource(
    val repository: NewsRepository,
    val mapper: ChatDao,
    val postType: PostType,
    val query: String?
) : AbstractCollectingOwner() {

    /**
     * Uses the closest page's prevKey plus one, else its nextKey minus one: prevKey 3 gives 4, and
     * a first page with nextKey 2 gives 1; with no anchor the result is null.
     */
    override fun getRefreshKey(state: PagingState<Any, Any>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor)
        return (page?.prevKey as Int?)?.plus(1)
            ?: (page?.nextKey as Int?)?.minus(1.toInt())
    }

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> = try {
        // A null key starts at page 1.
        val currentPage = params.key as Int? ?: 1
        val flow = MultiSourceFetch(repository, postType, query, currentPage, params.loadSize.toInt(), 1).flow
        val configed = ConfigFlow(flow, 1)
        val indexed = IndexedFlow(configed, this, currentPage, params, 0)
        // An empty chain, or any Exception thrown while waiting, ends as LoadResult.Error.
        indexed.first() as LoadResult<Any, Any>
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun buildCall(pageSize: Int, pageNumber: Any): Flow<Any> =
        MultiSourceFetch(repository, postType, query, (pageNumber as Number).toInt(), pageSize, 1).flow

    override fun extractItems(response: Any): List<Any> =
        toArticles(response as NewsPage)

    override fun countItems(response: Any): Int =
        (response as NewsPage).getTotalCount()

    internal fun toArticles(data: NewsPage): ArrayList<Any> =
        ArrayList<Any>().apply {
            data.articles?.forEach { article -> add(mapper.mapArticle(article)) }
        }
}
