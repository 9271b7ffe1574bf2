/*
 * Checks the news paging source against a NewsApi built as a java.lang.reflect.Proxy that answers
 * only listArticles, always with one approved article, and records the arguments of every call in
 * calls. The first test loads a refresh page for the Scheduled status and checks both the mapped
 * article and the filter and paging arguments the source passed. The second checks that reload()
 * invalidates the source held in currentSource. Each test builds its own repository and view
 * model, and calls belongs to the test instance.
 */
package app.news

import androidx.paging.PagingSource
import app.feedback.flow.FeedbackHistoryViewModel
import app.news.api.NewsApi
import app.news.api.NewsRepository
import app.news.ui.ChatDao
import com.branelor.thrillshare.news.provider.repository.models.ArticleAttributes
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO
import com.branelor.thrillshare.news.provider.repository.models.NewsListDTO
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import news.ArticleBodyFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import posts.PostType
import retrofit2.Response
import java.lang.reflect.Proxy

/**
 * The news pager's source (FeedbackHistoryViewModel.buildParams, as NewsDataSourceFactory hands it
 * to the pager) asks the API for the status's filters and turns the response into a page of
 * NewsArticleUI2; reload() invalidates the source the pager holds.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPagingSourceTest {

    private val calls = ArrayList<Array<Any?>>()

    private fun repository(): NewsRepository {
        // Any other API method throws, so a source that calls something besides listArticles fails
        // the test.
        val api = Proxy.newProxyInstance(NewsApi::class.java.classLoader, arrayOf(NewsApi::class.java)) { _, method, args ->
            if (method.name != "listArticles") throw UnsupportedOperationException(method.name)
            calls.add(args)
            Response.success(
                NewsListDTO(
                    data = listOf(
                        NewsArticleDTO(id = "7", type = "article", attributes = ArticleAttributes(id = 7L, title = "Hello", content = "<p>x</p>", approved = true))
                    )
                )
            )
        } as NewsApi
        return NewsRepository(api, ArticleBodyFactory(), DispatcherProvider())
    }

    @Test
    fun firstPageOfScheduledNews() = runBlocking {
        val data = FeedbackHistoryViewModel(repository(), ChatDao())
        data.status = PostType.Scheduled
        val source = data.buildParams() as PagingSource<Any, Any>
        // A refresh with a null key, a load size of 10 and no placeholders, the shape of a first
        // load.
        val result = source.load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertTrue(result.toString(), result is PagingSource.LoadResult.Page)
        val page = result as PagingSource.LoadResult.Page
        assertEquals(1, page.data.size)
        val article = page.data[0] as NewsArticleUI2
        assertEquals(7L, article.id)
        assertEquals("Hello", article.title)
        // A first page has nothing before it, so its previous key is null.
        assertNull(page.prevKey)
        // approved, scheduled, archived filters; page 1 of 10
        val args = calls.single()
        // calls.single() above fails unless exactly one request was made; index 4 carries page 1
        // and index 5 the load size of 10.
        assertEquals(true, args[0])
        assertEquals(true, args[1])
        assertNull(args[2])
        assertEquals(1, args[4])
        assertEquals(10, args[5])
    }

    @Test
    fun reloadInvalidatesTheCurrentSource() {
        val data = FeedbackHistoryViewModel(repository(), ChatDao())
        val source = data.buildParams() as PagingSource<*, *>
        // currentSource is set by hand so reload() acts on this known source, whose invalid flag
        // is then read.
        data.currentSource = source
        data.reload()
        assertTrue(source.invalid)
    }
}
