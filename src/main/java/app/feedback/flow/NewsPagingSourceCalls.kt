package app.feedback.flow

import app.flow.FlowUtils
import app.news.ui.ChatDao
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The helpers NewsPagingSource calls on its collaborators.

/** The load's outcome: the first value the page flow emits (as BaseRequestHandler's collectResult). */
suspend fun FlowUtils.awaitResult(flow: Flow<*>): Any? = flow.first()

/** One fetched news article as the list shows it (ChatDao.toNewsArticleUI). */
fun ChatDao.mapArticle(article: Any?): Any = ChatDao.toNewsArticleUI(article as NewsArticle)
