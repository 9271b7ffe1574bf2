package app.privonia

import app.channels.work.RoomRepositoryImpl
import app.defaults.Defaults
import app.defaults.DefaultsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The staff rooms repository the clear-rooms use case works on (RefreshStateCollector reads it as dataSource). */
val RoomDataHolder.dataSource: DefaultsProvider
    get() = repository

/**
 * Clears the staff room data kept in the rooms repository: the loaded rooms list and the selected
 * room, back to the default. The provider must be a RoomRepositoryImpl, as RoomStateHolder casts it.
 */
fun DefaultsProvider.resetRefreshState() {
    this as RoomRepositoryImpl
    RoomRepositoryImpl.privoNia.clear()
    RoomRepositoryImpl.selectedRoom.value = Defaults.DEFAULT_ENGINE
}

/** Runs the clear-staff-rooms use case: a flow that clears the staff room data, then emits PrivoNiaReset. */
operator fun RoomDataHolder.invoke(): Flow<Any?> = flow(RefreshStateCollector(this))

/** The get-all-staff-rooms use case's repository (StaffGroupsCollector reads it as dataSource). */
val RoomGroupDataHolder.dataSource: DefaultsProvider
    get() = repository
