package com.branelor.news.create.ui

import app.news.article.NewsScheduleViewModel
import app.news.article.ArticleAuthorUpdate
import app.news.article.ArticleDetailsBinder
import app.news.article.ArticleTagsPicker
import app.news.article.observeArticleFlow
import app.ui.dialog.NavigationClickListener
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The destinations the article form opens (NewsCreateArticleFragment's action button). */
object AppRouter {
    /** The news list. */
    val newsListFragment: Int get() = R.id.newsFragment
}

/**
 * The article form's flows collected while its view is started: the schedule state binds the
 * schedule type and date controls (ArticleDetailsBinder), the profile the author line
 * (ArticleAuthorUpdate), the school's social channels bind the two sharing toggles
 * (ObserveArticleFlow.kt, SocialToggleBinder), and the organizations the article goes to are shown as they change; the
 * tags line opens the tags picker (ArticleTagsPicker).
 */
suspend fun NewsScheduleViewModel.collectOnStarted(fragment: NewsCreateArticleFragment) {
    fragment.binding.subtitleTextView.setOnClickListener(NavigationClickListener(ArticleTagsPicker(fragment)))
    coroutineScope {
        launch {
            @Suppress("UNCHECKED_CAST")
            scheduleState.collectLatest(ArticleDetailsBinder(fragment, null) as suspend (Any?) -> Unit)
        }
        launch {
            @Suppress("UNCHECKED_CAST")
            profileInfo.filterNotNull().collectLatest(ArticleAuthorUpdate(fragment, null) as suspend (Any?) -> Unit)
        }
        launch {
            fragment.observeArticleFlow()
        }
        launch {
            newsOrganizationFilter.collect {
                fragment.onElementsChanged(it?.selected)
            }
        }
    }
}
