package app.privonia

import Oc.h_2

class RoomSyncCollector(
    val enabled: Boolean,
    val source: RoomPairSource,
) : suspend (h_2) -> Unit {

    override suspend fun invoke(collector: h_2) {
        // When disabled, a single RoomSyncDisabled is emitted and the repository flow is never
        // collected.
        if (enabled) {
            source.repository.getAvailableRoomTypesFlow().collect(collector)
        } else {
            collector.emit(RoomSyncDisabled)
        }
    }
}
