package app.privonia

import kotlinx.coroutines.flow.FlowCollector

class RefreshStateCollector(
    val source: RoomDataHolder,
) : suspend (FlowCollector<Any?>) -> Unit {

    /** The form LogoutInteractor builds it in: the second argument is an unused continuation slot. */
    constructor(source: RoomDataHolder, continuation: Any?) : this(source)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The refresh state is reset before the reset event is emitted, so collectors see the
        // cleared state.
        source.dataSource.resetRefreshState()
        collector.emit(PrivoNiaReset)
    }
}
