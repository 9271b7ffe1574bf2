package com.branelor.news.create.ui

import app.news.article.NewsScheduleViewModel
import app.news.article.SocialToggleBinder
import app.selection.OrganizationSelection
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The destinations the article form opens (NewsCreateArticleFragment's action button). */
object AppRouter {
    /** The news list. */
    val newsListFragment: Int get() = R.id.newsFragment
}

/**
 * The article form's flows collected while its view is started: the school's social channels bind
 * the two sharing toggles (SocialToggleBinder), and the organizations the article goes to are shown
 * as they change.
 */
suspend fun NewsScheduleViewModel.collectOnStarted(fragment: NewsCreateArticleFragment) {
    coroutineScope {
        launch {
            @Suppress("UNCHECKED_CAST")
            organizationState.collectLatest(SocialToggleBinder(fragment, null) as suspend (Any?) -> Unit)
        }
        launch {
            newsOrganizationFilter.collect {
                fragment.onElementsChanged((it as OrganizationSelection?)?.selected)
            }
        }
    }
}
