/*
 * Finds the class whose id matches in the repository's loaded list, records it in analytics, then
 * emits whatever applying it returns; an unknown id emits nothing.
 */
package app.classes.repository

import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector

class ClassSelectionLambda(
    private val repository: ClassesRepository,
    private val classId: String
) : suspend (FlowCollector<UiState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<UiState>) {
        // Reads only the current snapshot, so nothing is found before the list loads.
        val selectedClass = repository.classesFlow.value.firstOrNull { item ->
            item.id == classId
        } ?: return

        repository.analytics.apply {
            setClassInfo(selectedClass.id.toString(), selectedClass.className)
            logClassSelected()
        }

        collector.emit(repository.applyClass(selectedClass))
    }
}
