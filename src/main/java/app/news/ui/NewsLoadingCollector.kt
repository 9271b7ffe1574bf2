/*
 * Collects the view model's filters flow, handing each value to a NewsEventCollector created with
 * code 2.
 */
package app.news.ui

import com.branelor.thrillshare.news.list.NewsFragment

class NewsLoadingCollector(private val fragment: NewsFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.filters.collect(
            NewsEventCollector(fragment, 2)
        )
    }
}
