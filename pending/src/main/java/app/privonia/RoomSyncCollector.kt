package app.privonia

import kotlinx.coroutines.flow.FlowCollector

class RoomSyncCollector(
    val enabled: Boolean,
    val source: RoomPairSource,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // When disabled, a single RoomSyncDisabled is emitted and the repository flow is never
        // collected.
        if (enabled) {
            source.repository.getAvailableRoomTypesFlow().collect(collector)
        } else {
            collector.emit(RoomSyncDisabled)
        }
    }
}
