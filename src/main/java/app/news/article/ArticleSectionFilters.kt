package app.news.article

import androidx.lifecycle.viewModelScope
import app.binding.safeApiCall
import app.featureflags.UiState
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import com.branelor.news.create.ui.NewsCreateArticleFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** The article form's view model under the name its actions read (PickAttachmentsAction). */
val NewsCreateArticleFragment.articleViewModel: NewsScheduleViewModel
    get() = getArticleViewModel()

/**
 * Loads the tags (section filters) of the school's news section, the section the view model builds
 * its organization filter from; ArticleActionCollector (kind 1) puts them in targetsState and picks
 * out, by name, the ones the article already holds.
 */
fun NewsScheduleViewModel.loadSectionFilters() {
    val section = (organizationState.value as School).sections.first { (it as MediaSection).type == SectionType.NEWS } as MediaSection
    viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        flow { emit(safeApiCall { repository.api.listSectionFilters(section.id) }) }
            .collect(ArticleActionCollector(this@loadSectionFilters, 1) as FlowCollector<UiState>)
    }
}
