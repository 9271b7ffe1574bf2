package app.privonia

import Oc.h_2

class RefreshStateCollector(
    val source: RoomStateResetter,
) : suspend (h_2) -> Unit {

    override suspend fun invoke(collector: h_2) {
        // The refresh state is reset before the reset event is emitted, so collectors see the
        // cleared state.
        source.dataSource.resetRefreshState()
        collector.emit(PrivoNiaReset)
    }
}
