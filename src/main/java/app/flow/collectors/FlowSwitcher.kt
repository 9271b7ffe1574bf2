package app.flow.collectors

import app.assignments.AssignmentsViewModel
import app.badge2.Badge
import app.badge2.BadgeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The classwork badge of the assignments screen (case 8: AssignmentsViewModel.badgeCount): for each
 * badge list of [upstream], the CLASSWORK badge of the class selected in the view model's classes
 * repository (the class the view model subscribes "classwork" for), or null when the list holds
 * none.
 */
class FlowSwitcher(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val viewModel: AssignmentsViewModel,
) : Flow<Badge?> {
    override suspend fun collect(collector: FlowCollector<Badge?>) {
        upstream.collect { badges ->
            val classId = viewModel.classesRepository.selectedClassFlow.value.id
            collector.emit(
                (badges as? List<*>)?.filterIsInstance<Badge>()
                    ?.firstOrNull { it.badgeType == BadgeType.CLASSWORK && it.classId == classId }
            )
        }
    }
}
