package app.news.ui

import com.branelor.thrillshare.news.list.NewsFragment

/**
 * Collects the organizations loading state of the news view model.
 */
class NewsStateCollector2(private val fragment: NewsFragment) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        fragment.viewModel.organizationsLoading.collect(
            NewsEventCollector(fragment, 0)
        )
    }
}
