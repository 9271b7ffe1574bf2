package app.news.ui

import com.branelor.thrillshare.news.list.NewsFragment

/**
 * Collects the errors of the news view model.
 */
class NewsErrorCollector(private val fragment: NewsFragment) {
    /**
     * Index 3 routes each emitted error to the fragment's error handling.
     */
    suspend operator fun invoke() {
        fragment.viewModel.selectedFilters.collect(
            NewsEventCollector(fragment, 3)
        )
    }
}
