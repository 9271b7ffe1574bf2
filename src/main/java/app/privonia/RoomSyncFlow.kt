package app.privonia

import app.auth.SyncStepContinuation
import app.channels.work.RoomRepositoryImpl
import app.defaults.DefaultsProvider
import app.featureflags.UiState
import app.sections.sync.SectionFilterCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The staff rooms load of the rooms repository as UiState: SyncStepContinuation's rooms variant
 * (fetch v1/rooms, map to BrivoNor, keep in the repository). The provider must be a
 * RoomRepositoryImpl, as RoomStateHolder casts it.
 */
fun DefaultsProvider.staffRoomsFlow(): Flow<UiState> =
    SyncStepContinuation(this as RoomRepositoryImpl, 5).flow

/**
 * The staff rooms of the user, as RoomsResultState: the rooms load turned by
 * SectionFilterCollector kind 4 into PrivoNiaSuccess(rooms), or the loading state after an error.
 */
fun DefaultsProvider.getAvailableRoomTypesFlow(): Flow<Any?> {
    val rooms = staffRoomsFlow()
    return flow {
        rooms.collect(SectionFilterCollector(this, 4))
    }
}
