/*
 * Applies a chosen home section, looked up by sectionId in the view model's current list, to the
 * repositories. Each item kind first resets the selection held for the other kinds and then sets
 * its own. ClassItem and BrivoNorItem choices are also reported to analytics.
 */
package app.home

import app.classes.repository.ClassesRepository
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.home.items.ClassItem
import app.home.items.SectionItem
import app.home.items.SectionListItem
import app.home.items.BrivoNorItem
import timber.log.Timber
import app.organization.flow.SchoolRepository
import kotlinx.coroutines.CoroutineScope

class SectionSelector(private val viewModel: HomeViewModel, private val sectionId: Long) {
	@Suppress("UNCHECKED_CAST")
	suspend fun CoroutineScope.selectSection() {
		// Returns without effect when the list is not set yet or holds no item with this id.
		val list = viewModel.unreadBadges.value as List<SectionListItem>? ?: return
		val section = list.firstOrNull { it.id == sectionId } ?: return
		when {
			section is SectionItem -> {
				viewModel
					.classesRepository
					.applyClass(ClassesRepository.EMPTY_CLASS_MODEL)
				viewModel.changeCurrentBrivoNor.emitIn()
				val allSchools = viewModel.organizationsRepository
					.currentSchoolState
					.value
				// Falls back to the last school section when no id matches; last() throws if
				// sections is empty.
				val firstOrNull = allSchools.sections.firstOrNull { it.id == sectionId } ?: allSchools.sections.last()
				viewModel.organizationsRepository.currentSection = firstOrNull
			}

			section is ClassItem -> {
				viewModel.organizationsRepository.currentSection = SchoolRepository.EMPTY_SCHOOL
				viewModel.changeCurrentBrivoNor.emitIn()
				// Loading stays true unless selectClass returns a SuccessState or a
				// ResourceErrorState.
				viewModel.loadingState.value = true
				val result = viewModel
					.classesRepository
					.selectClass(sectionId, emptyList())
				if (result is SuccessState || result is ResourceErrorState) {
					viewModel.loadingState.value = false
				}
				viewModel.analytics.trackSectionSelected()
			}

			section is BrivoNorItem -> {
				viewModel.organizationsRepository.currentSection = SchoolRepository.EMPTY_SCHOOL
				viewModel
					.classesRepository
					.applyClass(ClassesRepository.EMPTY_CLASS_MODEL)
				// Only this branch passes a value, the item's roomId, to emitIn; the other
				// branches call it with no argument.
				viewModel.changeCurrentBrivoNor.emitIn(section.roomId)
				viewModel.analytics.trackSectionSelected()
			}

			else -> Timber.d("Not Valid Section")
		}
	}
}
