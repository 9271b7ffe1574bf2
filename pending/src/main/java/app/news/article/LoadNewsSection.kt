/*
 * Runs ClearArticlesFlow for the school's NEWS section and collects its results. The flow's
 * upstream work runs on the IO dispatcher, and collection stays on the caller's dispatcher.
 */
package app.news.article

import app.models.SectionType
import app.news.api.ClearArticlesFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LoadNewsSection(private val article: NewsScheduleViewModel) {
    suspend operator fun invoke() {
        // Find news organization section id
        val schoolDTO = article.organizationsRepository.school.value
        // find returns the first section whose type is NEWS, or null when the school has none.
        val newsOrganization = schoolDTO.sections.find { organization ->
            organization.type == SectionType.NEWS
        }

        // With no NEWS section, nothing is requested and invoke returns at once.
        newsOrganization?.let { organization ->
            ClearArticlesFlow(
                repository = article.repository,
                sectionId = organization.id,
            ).asFlow().flowOn(Dispatchers.IO).collect {
                when (it) {
                    is RequestResult.Success -> {
                    }
                    is RequestResult.Error -> {
                    }
                    null -> {}
                }
            }
        }
    }
}
