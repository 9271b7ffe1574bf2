/*
 * Sends every organization state that the article view model emits to observeOrganization,
 * suspending for as long as the collection runs.
 */
package app.news.article

import com.branelor.news.create.ui.NewsCreateArticleFragment

suspend fun NewsCreateArticleFragment.observeArticleFlow() {
    articleViewModel.organizationStateData.collect { observeOrganization(it) }
}
