package app.feedback.flow

import app.news.ui.ChatDao
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle

// The helpers NewsPagingSource calls on its collaborators.

/** One fetched news article as the list shows it (ChatDao.toNewsArticleUI). */
fun ChatDao.mapArticle(article: Any?): Any = ChatDao.toNewsArticleUI(article as NewsArticle)
