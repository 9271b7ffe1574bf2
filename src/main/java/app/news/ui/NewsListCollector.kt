package app.news.ui

import com.branelor.thrillshare.news.list.NewsFragment

/**
 * Collects the organizations of the news view model.
 */
class NewsListCollector(private val fragment: NewsFragment) {
    /**
     * Index 1 tells the shared collector this value is the organizations list.
     */
    suspend operator fun invoke() {
        fragment.viewModel.organizations.collect(
            NewsEventCollector(fragment, 1)
        )
    }
}
