package app.flow.collectors

import app.announcements.ui.StreamViewModel
import app.badge2.Badge
import app.badge2.BadgeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stream badge of the class stream (case 12: StreamViewModel.rosterLiveData): for each badge
 * list of [upstream], the STREAM badge of the class selected in the view model's repository, or
 * null when the list holds none.
 */
class ConfigCollector(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val viewModel: StreamViewModel,
) : Flow<Badge?> {
    override suspend fun collect(collector: FlowCollector<Badge?>) {
        upstream.collect { badges ->
            val classId = viewModel.classesRepository.selectedClassFlow.value.id
            collector.emit(
                (badges as? List<*>)?.filterIsInstance<Badge>()
                    ?.firstOrNull { it.badgeType == BadgeType.STREAM && it.classId == classId }
            )
        }
    }
}
