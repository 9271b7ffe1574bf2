package app.news.article

import com.branelor.news.create.ui.NewsCreateArticleFragment
import flow.FlowUtils

suspend fun NewsCreateArticleFragment.observeArticleFlow() {
    // Organization updates are handled by observeOrganization as they arrive.
    FlowUtils.collectFlow(articleViewModel.organizationStateData, ::observeOrganization)
}
