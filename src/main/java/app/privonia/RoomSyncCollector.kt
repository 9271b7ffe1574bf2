package app.privonia

import kotlinx.coroutines.flow.FlowCollector

class RoomSyncCollector(
    val enabled: Boolean,
    val source: RoomGroupDataHolder,
) : suspend (FlowCollector<Any?>) -> Unit {

    /** The form HomeViewModel builds it in: the third argument is an unused continuation slot. */
    constructor(enabled: Boolean, source: RoomGroupDataHolder, continuation: Any?) : this(enabled, source)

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
